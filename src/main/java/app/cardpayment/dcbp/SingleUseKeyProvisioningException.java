package app.cardpayment.dcbp;

/**
 * Checked card error that always carries PROVISIONING_SUK_FAILED_ERROR with its message.
 */
public class SingleUseKeyProvisioningException extends CardErrorException {

    public SingleUseKeyProvisioningException(String message) {
        super(message, ErrorCode.PROVISIONING_SUK_FAILED_ERROR);
    }
}
