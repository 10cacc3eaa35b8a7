package app.cardpayment.dcbp;

import android.content.Context;

public final class DefaultCardStoreFactory implements v7.a_2 {

    private final v7.a_2<Context> contextProvider;

    private final v7.a_2<CardRepository> profileProvider;

    public DefaultCardStoreFactory(v7.a_2<Context> contextProvider, v7.a_2<CardRepository> profileProvider) {
        this.contextProvider = contextProvider;
        this.profileProvider = profileProvider;
    }

    public static DefaultCardStore create(Context context, CardRepository profile) {
        return new DefaultCardStore(context, profile);
    }

    public static DefaultCardStoreFactory create(v7.a_2<Context> contextProvider, v7.a_2<CardRepository> profileProvider) {
        return new DefaultCardStoreFactory(contextProvider, profileProvider);
    }

    public static DefaultCardStore provideDefaultCardStore(v7.a_2<Context> contextProvider, v7.a_2<CardRepository> profileProvider) {
        return new DefaultCardStore(contextProvider.get(), profileProvider.get());
    }

    @Override
    public DefaultCardStore get() {
        return provideDefaultCardStore(contextProvider, profileProvider);
    }
}
