package core;

import app.payment4.PaymentExperienceHolder;
import app.payment5.PaymentModule;

import push2.PushNotificationListener;

import registry.ComponentRegistry;

import token.TokenUndertaker;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final PaymentExperienceHolder paymentExperienceHolder = new PaymentExperienceHolder();
    public final PushNotificationListener pushNotificationListener = new PushNotificationListener();
    public final ComponentRegistry componentRegistry = new ComponentRegistry();
    public final PaymentModule paymentModule = new PaymentModule();

    public static synchronized ServiceLocator getInstance() {
        ServiceLocator serviceLocator;
        synchronized (ServiceLocator.class) {
            serviceLocator = INSTANCE;
        }
        return serviceLocator;
    }

    public ServiceLocator() {
        new TokenUndertaker();
    }
}
