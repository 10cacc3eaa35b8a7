package data.cardbin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.agrobank.mobile.newDataModel.card.cardBin.CardBin;

/** Card BIN cache (J23 BIN lookup): stored flags come back as written and only p2p bins are listed. */
@RunWith(RobolectricTestRunner.class)
public class CardBinDaoTest {
    private CardBinTestDatabase db;
    private CardBinDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CardBinTestDatabase.class)
                .allowMainThreadQueries().build();
        dao = new CardBinDaoImpl(db);
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void p2pBinsOnlyAndReplaceAndDelete() throws Exception {
        ArrayList<CardBin> bins = new ArrayList<>(Arrays.asList(
                new CardBin("860002", "UZCARD", true, null, false, false, true, true, false, false),
                new CardBin("986012", "HUMO", false, true, true, false, true, false, false, false),
                new CardBin("418781", "VISA", null, null, null, null, null, null, null, null)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insertCardBins(bins, cont));

        ArrayList<CardBin> p2p = dao.getP2pCardBins();
        assertEquals(1, p2p.size());
        assertEquals(bins.get(0), p2p.get(0));
        assertNull(p2p.get(0).getPin());

        // The same prefix again replaces the row: 986012 now allows p2p.
        ArrayList<CardBin> again = new ArrayList<>(Arrays.asList(
                new CardBin("986012", "HUMO", false, true, true, false, true, true, false, false)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insertCardBins(again, cont));
        assertEquals(2, dao.getP2pCardBins().size());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.deleteAllCardBins(cont));
        assertTrue(dao.getP2pCardBins().isEmpty());
    }
}
