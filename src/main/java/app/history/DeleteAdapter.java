package app.history;

import b2.o_2;
import b2.x_2;

/**
 * A shared statement that clears every row of history_transaction.
 */
public final class DeleteAdapter extends x_2 {
    public DeleteAdapter(o_2 database) {
        super(database);
    }

    @Override // b2.x_2
    public final String b() {
        return "Delete FROM history_transaction";
    }
}
