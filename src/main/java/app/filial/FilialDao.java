/*
 * Access contract for stored FilialEntity rows: a blocking full read and a suspending replace from
 * a list.
 */
package app.filial;

import app.entity.FilialEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public interface FilialDao {

    ArrayList<FilialEntity> getAll();

    Object replaceAll(ArrayList<FilialEntity> filials, Continuation<? super Unit> continuation);
}
