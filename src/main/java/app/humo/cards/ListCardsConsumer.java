/*
 * RxJava consumer that routes each emitted value to one of two static ListCardsScreen callbacks,
 * chosen by the kind fixed at construction.
 */
package app.humo.cards;

import io.reactivex.functions.Consumer;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardsScreen;

public final class ListCardsConsumer implements Consumer<Object> {
    public final int kind;
    public final ListCardsScreen screen;

    public ListCardsConsumer(ListCardsScreen listCardsScreen, int i) {
        this.kind = i;
        this.screen = listCardsScreen;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ListCardsScreen listCardsScreen = this.screen;
        // Kind 0 treats the value as a String; any other kind, such as 1, casts it to Boolean, so
        // a value of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                ListCardsScreen.onStringResult(listCardsScreen, (String) obj);
                return;
            default:
                ListCardsScreen.onBooleanResult(listCardsScreen, (Boolean) obj);
                return;
        }
    }
}
