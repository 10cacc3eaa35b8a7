/*
 * Feeds a ViewPager2 with one VisaPayCardFragment per DigitalCard in the shared cards list, which
 * TorraFenLoadCallback fills before it calls notifyPagesChanged. When the adapter is attached
 * inside a ViewPager2, it registers a page change callback that reports the selected card to the
 * TorraFenCallback, and it unregisters that callback on detach. Each fragment gets the card id as
 * an argument plus the card action listener, and it redraws when notifyPagesChanged walks the
 * fragment manager.
 */
package app.torrafen;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import app.provisioning.DigitalCard;

import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.MyTorraFenScreen;

import ui.visapay.VisaPayCardFragment;

public final class TorraFenPagerAdapter extends FragmentStateAdapter {
    public static final int defaultIndex = 0;
    public final TorraFenCallback callback;
    public final ArrayList<DigitalCard> cards = new ArrayList<>();
    public final Context context;
    public final FragmentManager fragmentManager;
    public final CardActionListener cardActionListener;
    private ViewPager2 viewPager;
    /**
     * The callback receives a DigitalCard built from only the stored card's cardId, not the stored
     * object itself.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Guards against positions that no longer exist after the list was cleared or shrunk.
            // For example, position 2 is ignored when only 2 cards remain.
            if (position >= 0 && position < cards.size()) {
                callback.onCardSelected(new DigitalCard(cards.get(position).cardId));
            }
        }
    };

    public interface CardActionListener extends Serializable {
        void onCardClicked(DigitalCard digitalCard);
    }

    public interface TorraFenCallback extends Serializable {
        void onCardSelected(DigitalCard digitalCard);

        void setHasCards(boolean hasCards);
    }

    /**
     * The handler and listener are stored in the TorraFenCallback and CardActionListener fields,
     * so their screen types must implement those interfaces.
     */
    public TorraFenPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Context context, MyTorraFenScreen.VisaCardActionHandler torraFenCallback, MyTorraFenScreen.TorraFenScreenListener cardActionListener) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.callback = torraFenCallback;
        this.cardActionListener = cardActionListener;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a RecyclerView hosted directly by a ViewPager2 gets the callback; under any other
        // parent, no selection is reported.
        if (recyclerView.getParent() instanceof ViewPager2) {
            this.viewPager = (ViewPager2) recyclerView.getParent();
            this.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Clearing the reference lets a later attach register again without the old pager keeping
        // this callback.
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
            this.viewPager = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public Fragment createFragment(int i) {
        Bundle bundle = new Bundle();
        // Only the id reaches the fragment through its arguments, and i must be below cards.size()
        // or get throws.
        bundle.putString("ArgumentCardId", this.cards.get(i).cardId);
        VisaPayCardFragment visaCardFragment = new VisaPayCardFragment();
        visaCardFragment.listener = this.cardActionListener;
        visaCardFragment.setArguments(bundle);
        Log.d("CreateFragmentAdapter", "" + i);
        // The selected card is reported by the pager's page change callback, not when a page is built.
        return visaCardFragment;
    }

    // Refreshes the pager and asks every attached card fragment to redraw its details.
    public static void notifyPagesChanged(TorraFenPagerAdapter torraFenPagerAdapter) {
        Log.d("CardsizeVisaAdapter", "notifyDataSetChangednotifyPages");
        torraFenPagerAdapter.notifyDataSetChanged();
        Iterator<Fragment> it = torraFenPagerAdapter.fragmentManager.getFragments().iterator();
        while (it.hasNext()) {
            Fragment next = it.next();
            if (next instanceof VisaPayCardFragment) {
                ((VisaPayCardFragment) next).updateCardDetails();
            }
        }
    }
}
