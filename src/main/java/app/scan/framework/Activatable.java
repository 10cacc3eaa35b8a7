package app.scan.framework;

/**
 * Base interface for components that can be activated/deactivated
 */
public interface Activatable {
    
    /**
     * @return Whether this component is currently active
     */
    boolean isActive();
    
    /**
     * Set the active state of this component
     * @param active Whether to activate or deactivate
     */
    boolean setActive(boolean active);
}
