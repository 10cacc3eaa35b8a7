package services;

// A failure reported by a remote service call.
public class ServiceException extends Exception {
}
