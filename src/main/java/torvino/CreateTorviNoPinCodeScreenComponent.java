/*
 * Injection entry point that fills a CreateTorviNoPinCodeScreen's dependencies.
 */
package torvino;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.createTorviNoPin.CreateTorviNoPinCodeScreen;

public interface CreateTorviNoPinCodeScreenComponent {
    void inject(CreateTorviNoPinCodeScreen screen);
}
