/*
 * A process-wide holder. It eagerly creates one each of the payment, push, registry, enrollment,
 * settings and cache objects when the class loads. Construction also creates a TokenUndertaker and
 * queues an SdkInitializer on TaskExecutor. That initializer receives whatever
 * AppContextHolder.context holds at that moment. So if this class is first touched before that
 * context is stored, the SDK is handed null.
 */
package core;

import app.payment4.PaymentExperienceHolder;
import app.payment4.TaskExecutor;
import app.sdkconfig.SdkInitializer;
import app.support.AppContextHolder;
import app.payment5.PaymentModule;

import push2.PushNotificationListener;

import registry.ComponentRegistry;

import rm.EnrollmentController;

import token.TokenUndertaker;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final PaymentExperienceHolder paymentExperienceHolder = new PaymentExperienceHolder();
    public final PushNotificationListener pushNotificationListener = new PushNotificationListener();
    public final ComponentRegistry componentRegistry = new ComponentRegistry();
    public final PaymentModule paymentModule = new PaymentModule();
    public final EnrollmentController enrollmentController = new EnrollmentController();
    public final WalletSettings settings = new WalletSettings();
    public final SessionCache cache = new SessionCache();

    /**
     * This returns the INSTANCE built during class initialization, so it never creates a second
     * object. The method modifier and the block lock the same class monitor.
     */
    public static synchronized ServiceLocator getInstance() {
        ServiceLocator serviceLocator;
        synchronized (ServiceLocator.class) {
            serviceLocator = INSTANCE;
        }
        return serviceLocator;
    }

    public ServiceLocator() {
        new TokenUndertaker();
        // The SDK sets itself up on the wallet's worker with the context the app's start handed over
        // (App.onCreate -> AppSetup.init); its tasks wait on SetupBarrier until it is done.
        TaskExecutor.execute(new SdkInitializer(null, null, AppContextHolder.context));
    }
}
