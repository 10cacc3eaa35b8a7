// Stand-in for the HCE wallet SDK digitized card profile (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

import app.cardpayment.dcbp.ByteBlock;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The card as the payment engine uses it: id, contactless application data and business logic.
 * Stored as JSON with byte values as hex text.
 */
public class DigitizedCardProfile {

    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(ByteBlock.class, new TypeAdapter<ByteBlock>() {
        @Override
        public void write(JsonWriter out, ByteBlock value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.toHexString());
            }
        }

        @Override
        public ByteBlock read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return ByteBlock.of(in.nextString());
        }
    }).create();

    public ByteBlock walletProviderID;
    private ByteBlock digitizedCardId;
    private boolean contactlessSupported;
    private MppLiteModule mppLiteModule;
    private BusinessLogicModule businessLogicModule;
    private String cardMetadata;
    private int maximumPinTry = 3;

    public static DigitizedCardProfile valueOf(byte[] json) {
        return GSON.fromJson(new String(json, StandardCharsets.UTF_8), DigitizedCardProfile.class);
    }

    public byte[] toJsonBytes() {
        return GSON.toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    public String toJsonString() {
        return GSON.toJson(this);
    }

    public ByteBlock getDigitizedCardId() {
        return digitizedCardId;
    }

    public void setDigitizedCardId(ByteBlock digitizedCardId) {
        this.digitizedCardId = digitizedCardId;
    }

    public boolean getContactlessSupported() {
        return contactlessSupported;
    }

    public void setContactlessSupported(boolean contactlessSupported) {
        this.contactlessSupported = contactlessSupported;
    }

    public MppLiteModule getMppLiteModule() {
        return mppLiteModule;
    }

    public void setMppLiteModule(MppLiteModule mppLiteModule) {
        this.mppLiteModule = mppLiteModule;
    }

    public BusinessLogicModule getBusinessLogicModule() {
        return businessLogicModule;
    }

    public void setBusinessLogicModule(BusinessLogicModule businessLogicModule) {
        this.businessLogicModule = businessLogicModule;
    }

    public String getCardMetadata() {
        return cardMetadata;
    }

    public void setCardMetadata(String cardMetadata) {
        this.cardMetadata = cardMetadata;
    }

    public int getMaximumPinTry() {
        return maximumPinTry;
    }

    /**
     * A DCBP profile is always a non-Visa card.
     */
    public boolean isVisa() {
        return false;
    }

    public void wipe() {
        if (mppLiteModule != null) {
            mppLiteModule.wipe();
        }
    }
}
