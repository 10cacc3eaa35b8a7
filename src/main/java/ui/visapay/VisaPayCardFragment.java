/*
 * One card page that shows the stored card matching a digitized card. onCreateView inflates the
 * layout, copies the cards from the activity-scoped VisaCardListVM and wires the settings button
 * to the listener. onViewCreated builds a DigitalCard from the ArgumentCardId argument and
 * requests its details. The success callback picks the stored card by the last four PAN digits and
 * fills the views. The creator must assign listener before the settings view is clicked.
 */
package ui.visapay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.provisioning.CardDetailsHandler;
import app.provisioning.DigitalCard;
import app.torrafen.TorraFenPagerAdapter;

import com.bumptech.glide.Glide;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardDetails;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;

import java.util.ArrayList;
import java.util.Objects;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.databinding.ItemVisaPayCardBinding;
import uz.agrobank.mobile.newDataModel.card.dataCard.Card;
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.vm.VisaCardListVM;

public class VisaPayCardFragment extends Fragment {
    public ItemVisaPayCardBinding binding;
    public static final int INITIAL_INDEX = 0;
    public DigitalCard cardDetailsInteractor;
    public VisaCardListVM viewModel;
    public ArrayList<Card> cards;
    /**
     * Kept across callbacks and never cleared here, so when a later lookup finds no match the
     * previous card stays selected.
     */
    public Card selectedCard;
    public TorraFenPagerAdapter.CardActionListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ItemVisaPayCardBinding
                .bind(inflater
                        .inflate(R.layout.item_visa_pay_card,
                                container,false));
        // Scoped to the activity, so every card page in the same activity reads the same
        // VisaCardListVM.
        viewModel = new ViewModelProvider(requireActivity())
                .get(VisaCardListVM.class);
        // A new list, so later additions or removals in the view model's list do not reach this
        // page.
        cards = new ArrayList<>(viewModel.getCards());

        // The lambda reads cardDetailsInteractor at click time, so it passes the DigitalCard built
        // in onViewCreated, or null if no card id argument was given.
        binding.cardSettings.setOnClickListener(v -> listener.onCardClicked(cardDetailsInteractor));

        return binding.rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.getArguments();
        String str;
        // Without this argument no DigitalCard is created and no details are requested, so the
        // views keep their layout defaults.
        if (bundle != null && bundle.containsKey("ArgumentCardId")){
            str = bundle.getString("ArgumentCardId");
            cardDetailsInteractor = new DigitalCard(str);
            updateCardDetails();
        }

    }

    public final void updateCardDetails() {
        Log.d("b", "updateState: "+cardDetailsInteractor);
        // The null check guards only the two log lines; the details request below runs either way.
        if( this.cardDetailsInteractor.cardId != null) {
            Log.e("CurrentCArd", "" + this.cardDetailsInteractor.cardId);
            Log.e("CurrentCArdDigit", "" + DigitalizedCardManager.getDigitalCardId(cardDetailsInteractor.cardId));
        }

        CardDetailsHandler.CardDetailsListener cardDetailsListener = new CardDetailsHandler.CardDetailsListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(DigitalizedCardDetails cardDetails) {
                // Any exception in the lookup or the view updates is printed and swallowed, so
                // views set before the failing step keep their new values.
                try {
                    // Pick the stored card whose PAN ends with the digitized card's last four digits
                    for (int i = 0; i < cards.size(); i++) {
                        // The last four characters of each stored PAN are compared with the digitized
                        // card's last four digits. A PAN shorter than 4 characters throws, and the
                        // exception is caught below.
                        if (cards.get(i).getPan().substring(cards.get(i).getPan().length() - 4).equals(cardDetails.getLastFourDigits())) {
                            selectedCard = cards.get(i);
                            break;
                        }
                    }

                    // With no match and no earlier selection, every view is left untouched.
                    if (selectedCard != null) {
                        // Holder names of 20 or more characters are cut to the first 19, e.g. a
                        // 25-character name shows 19; requireNonNull throws on a null name, and
                        // the catch handles it.
                        if (Objects.requireNonNull(selectedCard.getHolderName()).length() >= 20)
                            binding.ownerCard.setText((selectedCard.getHolderName().substring(0, 19)));
                        else binding.ownerCard.setText((selectedCard.getHolderName()));

                        // Titles of 17 or more characters keep their first 16 and gain "...", e.g.
                        // a 20-character title shows 16 characters plus the dots.
                        if (Objects.requireNonNull(selectedCard.getTitle()).length() >= 17)
                            binding.infinvpLastNumberCard.setText((selectedCard.getTitle().substring(0, 16) + "..."));
                        else binding.infinvpLastNumberCard.setText((selectedCard.getTitle()));
                        // Shows characters 12 to 15 of the PAN, which are the last four of a
                        // 16-digit number; a shorter PAN throws, and the catch below handles it.
                        binding.myCardNumber.setText("..." + selectedCard.getPan().substring(12, 16));
                        binding.cardSumText.setText(selectedCard.getBalance() + " " + selectedCard.getCurrency());
                        binding.expireDateCard.setText(selectedCard.getExp());
                        Glide.with(binding.rootView.getContext()).load("https://my.bank.example/storage" +
                                selectedCard.getTemplate()).into(binding.shadowView);
                        Glide.with(binding.rootView.getContext())
                                .load(selectedCard.getIcon())
                                .placeholder(R.drawable.agro_main_logo)
                                .error(R.drawable.agro_main_logo)
                                .into(binding.cardIconMyCardScreen);
                        // Objects.equals treats a null bank icon as different from the empty
                        // string, so only an empty value skips this load.
                        if (!Objects.equals(selectedCard.getBankIcon(), "")) {
                            Glide.with(binding.rootView.getContext())
                                    .load("https://my.bank.example/storage" + selectedCard.getBankIcon())
                                    .placeholder(R.drawable.agro_main_logo)
                                    .error(R.drawable.agro_main_logo)
                                    .into(binding.secondIcon);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {
                int position = INITIAL_INDEX;
            }
        };
        // The result comes back through the listener: onSuccess fills the views, and onFailure
        // changes nothing on screen.
        CardDetailsHandler cardDetailsHandler = new CardDetailsHandler(cardDetailsListener);
        cardDetailsInteractor.digitalizedCard.getCardDetails(cardDetailsHandler);

    }
}
