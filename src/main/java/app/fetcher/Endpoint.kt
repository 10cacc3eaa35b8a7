package app.fetcher

/** The answer an [EmitResponseContinuation] fetches; no caller reads a member of it. */
class Endpoint
