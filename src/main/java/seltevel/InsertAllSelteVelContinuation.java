package seltevel;

import h8.d_2;

import j8.c_2;
import j8.e_2;

import java.util.List;

@e_2(c = "uz.agrobank.mobile.db.ds.implementation.egov.SelteVelLocalDSImpl", f = "SelteVelLocalDSImpl.kt", l = {14, 15}, m = "insertAllSelteVel")
public final class InsertAllSelteVelContinuation extends c_2 {
    public CvmSession dataSource;
    public List entities;
    public Object result;
    public int label;
    public final CvmSession owner;

    public InsertAllSelteVelContinuation(CvmSession cvmSession, d_2<? super InsertAllSelteVelContinuation> continuation) {
        super((d_2) continuation);
        this.owner = cvmSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertAllSelteVel(null, this);
    }
}
