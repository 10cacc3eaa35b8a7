package app.syvaza;

import com.google.gson.JsonObject;

import datasource.RemoteDataSource;

import remote.RemoteService;

import z8.p0_2;

/**
 * Wraps each RemoteDataSource request in a p0_2 built from a coroutine; the request runs only when
 * that coroutine runs.
 */
public final class RemoteFlowFactory implements RemoteService {
    public final RemoteDataSource service;

    public RemoteFlowFactory(RemoteDataSource remoteDataSource) {
        this.service = remoteDataSource;
    }

    @Override
    public final p0_2 approve(final JsonObject obj) {
        // Every operation sends the same "P4.3" tag, so changing it here for one call means
        // changing it in all of them.
        return new p0_2<>(new ApproveFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final p0_2 cancel(final JsonObject obj) {
        return new p0_2<>(new CancelFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final p0_2 create(final JsonObject obj) {
        return new p0_2<>(new ReserveFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final p0_2 getAll() {
        return new p0_2<>(new RegionsFetchCoroutine(this, "P4.3", null));
    }

    @Override
    public final p0_2 getById(final int i) {
        return new p0_2<>(new GetByIdFetchCoroutine(this, "P4.3", i, null));
    }

    @Override
    public final p0_2 remove(final JsonObject obj) {
        // remove builds a TimesFetchCoroutine, and create, getAll and search likewise build
        // coroutines named after other operations, so check the coroutine class, not the method
        // name.
        return new p0_2<>(new TimesFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final p0_2 search(final JsonObject obj) {
        return new p0_2<>(new ServiceFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final p0_2 submit(final JsonObject obj) {
        return new p0_2<>(new SubmitFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final p0_2 update(final JsonObject obj) {
        return new p0_2<>(new UpdateFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final p0_2 validate(final JsonObject obj) {
        return new p0_2<>(new ValidateFetchCoroutine(this, "P4.3", obj, null));
    }
}
