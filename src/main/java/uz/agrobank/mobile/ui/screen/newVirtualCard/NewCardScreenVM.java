package uz.agrobank.mobile.ui.screen.newVirtualCard;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.newcards.screen.CardHolder;

import y8.b_2;
import y8.i_2;

import z8.b1_2;

public final class NewCardScreenVM extends ViewModel {
    public final CardHolder useCase;
    public final b_2 cardEvents;
    public final MutableLiveData<Boolean> loadingState;
    public final b1_2 cardState;

    public NewCardScreenVM(CardHolder useCase) {
        super();
        this.useCase = useCase;
        this.cardEvents = i_2.a(1, null, 6);
        this.loadingState = new MutableLiveData<>();
        // The card state is built with a null argument, so consumers must handle null before a
        // card is loaded.
        this.cardState = p0_2.a(null);
    }
}
