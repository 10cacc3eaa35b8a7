package ixvonex;

/**
 * The fragment component's entry for the loan calculator's info screen. It names no injection of
 * its own: the info screen's base asks its component for {@link VelvitroInfoComponent}, which the
 * component implements beside this one.
 */
public interface VelvitroFlowInjector {
}
