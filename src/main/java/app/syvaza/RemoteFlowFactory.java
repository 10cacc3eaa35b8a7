/*
 * Implements each RemoteService call by returning a cold Kotlin Flow whose body is a separate
 * coroutine class, so no request runs until the flow is collected. Each coroutine is given this
 * factory, the fixed code "P4.3" and the call's argument, if it has one.
 */
package app.syvaza;

import com.google.gson.JsonObject;

import app.remote.RemoteDataSource;

import remote.RemoteService;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RemoteFlowFactory implements RemoteService {
    /**
     * Held here because the coroutine classes are handed this factory, not the data source itself.
     */
    public final RemoteDataSource service;

    public RemoteFlowFactory(RemoteDataSource remoteDataSource) {
        this.service = remoteDataSource;
    }

    @Override
    public final Flow approve(final JsonObject obj) {
        return FlowKt.flow(new ApproveFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final Flow cancel(final JsonObject obj) {
        return FlowKt.flow(new CancelFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final Flow create(final JsonObject obj) {
        return FlowKt.flow(new ReserveFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final Flow getAll() {
        // getAll takes no argument, so its coroutine gets only the factory and the code.
        return FlowKt.flow(new RegionsFetchCoroutine(this, "P4.3", null));
    }

    @Override
    public final Flow getById(final int i) {
        // getById passes a plain int id instead of a JSON body.
        return FlowKt.flow(new GetByIdFetchCoroutine(this, "P4.3", i, null));
    }

    @Override
    public final Flow remove(final JsonObject obj) {
        return FlowKt.flow(new TimesFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final Flow search(final JsonObject obj) {
        return FlowKt.flow(new ServiceFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final Flow submit(final JsonObject obj) {
        return FlowKt.flow(new SubmitFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final Flow update(final JsonObject obj) {
        return FlowKt.flow(new UpdateFetchCoroutine(this, "P4.3", obj, null));
    }

    @Override
    public final Flow validate(final JsonObject obj) {
        return FlowKt.flow(new ValidateFetchCoroutine(this, "P4.3", obj, null));
    }
}
