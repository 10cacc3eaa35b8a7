package repository2;

import d8.Unit;

import h8.Continuation;

import java.util.ArrayList;
import java.util.List;

import jk.SupportEntity;

import z8.Flow;

public interface ListRepository {
    Object fetch(Continuation<? super Unit> continuation);

    Flow<List<SupportEntity>> getAll();

    Object save(ArrayList arrayList, Continuation continuation);
}
