/*
 * Streams lists of EgovEntity items as a Flow, and takes a list back through a suspending submit
 * call.
 */
package app.data;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import app.model.EgovEntity;
import kotlinx.coroutines.flow.Flow;

public interface NewsSource {
    Flow<List<EgovEntity>> loadNotifications();

    Object submitNotifications(ArrayList<EgovEntity> items, Continuation<? super kotlin.Unit> continuation);
}
