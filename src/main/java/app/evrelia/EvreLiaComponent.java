/*
 * Injects dependencies into an EvreLia screen, and EvreLiaFragment calls it on attach.
 */
package app.evrelia;

import uz.agrobank.mobile.ui.screen.newVelviTro.evreLia.EvreLia;

public interface EvreLiaComponent {
    void inject(EvreLia evreLia);
}
