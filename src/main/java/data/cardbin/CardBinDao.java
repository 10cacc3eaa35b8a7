/*
 * Contract for the stored card-bin list, implemented by CardBinDaoImpl: two suspending writes
 * (insert a list, delete every row) and one blocking read of the bins flagged for p2p.
 */
package data.cardbin;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uz.agrobank.mobile.newDataModel.card.cardBin.CardBin;

public interface CardBinDao {
    @Nullable
    Object insertCardBins(@NotNull ArrayList<CardBin> cardBins, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    @Nullable
    Object deleteAllCardBins(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    @NotNull
    ArrayList<CardBin> getP2pCardBins();
}
