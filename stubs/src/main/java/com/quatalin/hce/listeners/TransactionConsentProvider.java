// Stand-in for the HCE wallet SDK consent and CD-CVM provider (vendor code not served by any registry): the app implements it.
package com.quatalin.hce.listeners;

import com.quatalin.hce.dao.CDCVMMethod;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAdvice;
import com.quatalin.hce.dao.TransactionRepeatReason;

import java.util.List;

public interface TransactionConsentProvider {
    boolean isConsentGiven();

    TransactionAdvice getFinalAssessment(TransactionAdvice assessment, List<TransactionRepeatReason> repeatReasons, Transaction transaction);

    boolean isAuthenticated(HCECard card);

    long getTimeOfLastSuccessfulCDCVM();

    boolean isCDCVMEnabled();

    boolean isCDCVMBlocked();

    CDCVMMethod getAuthenticationMethod();
}
