/*
 * Callback the virtual-card success fragment base calls once on first attach.
 */
package app.hilt.virtualcardsuccess;

public interface VirtualCardSuccessListener {
    void onVirtualCardSuccess();
}
