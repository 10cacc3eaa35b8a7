package abroadlist;

/**
 * Entry point of the fragment component for the list of international transfer systems; the
 * list is opened through AbroadListScreenVM and takes nothing from the component yet.
 */
public interface AbroadListInjector {
}
