package p2p;

import androidx.room.RoomDatabase;

/** In-memory database holding the user's cards and the recent P2P receivers, for the P2P tests. */
public abstract class P2pTestDatabase extends RoomDatabase {
}
