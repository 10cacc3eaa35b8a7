/*
 * Contract for the virtual card table: a bulk insert and a delete-all, each taking a continuation.
 */
package app.showcase.dao;

import data.showcase.ShowcaseInsertContinuation;

import java.util.List;

public interface VirtualCardDao {
    Object insertCards(List items, ShowcaseInsertContinuation continuation);

    Object deleteAllCards(ShowcaseInsertContinuation continuation);
}
