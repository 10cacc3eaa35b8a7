/*
 * Maps CREDIT to code "D" and DEBIT to code "C".
 */
package uz.agrobank.mobile.newDataModel.history;

public enum MonitoringTypeEnum {
    CREDIT("D"),
    DEBIT("C");
    
    public final String code;

    private MonitoringTypeEnum(String str) {
        this.code = str;
    }
}
