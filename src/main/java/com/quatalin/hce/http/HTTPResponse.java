/*
 * Immutable HTTP status-and-body value whose constructor rejects codes outside 100 to 599 and a
 * null body.
 */
package com.quatalin.hce.http;

import com.valbelix.hce.sec.BuildConfig$1;
import com.valbelix.hce.sec.HCEAPISecurity$1;

/**
 * Data Access Object for an HTTP response: status code and content.
 *
 * @see HTTPCallback#onResponse(HTTPResponse)
 */
public class HTTPResponse {

    public static final int HTTP_OK = 200;

    private final int statusCode;

    /**
     * Never null after construction, so toString can read its length without a null check.
     */
    private final byte[] content;


    public HTTPResponse(final int statusCode, final byte[] content) {
        // For example, 99 or 600 throws, while 200 (HTTP_OK) and 404 pass.
        if (statusCode < 100 || statusCode > 599) {
            throw new IllegalArgumentException(HCEAPISecurity$1.endsWith(135, "T|h~~\u007f-m`tt2~afb7~xvw<jwkhhl#tjutakfn,\u007foawt>3") + statusCode + HCEAPISecurity$1.endsWith(57, "9sh<!//pa-1d{s~q"));
        }
        if (content == null) {
            throw new IllegalArgumentException(BuildConfig$1.regionMatches("Ehf}oex-g|0cwba|dr|5:zh=rzarv#ahvsq", 6));
        }
        this.statusCode = statusCode;
        this.content = content;
    }

    /**
     * Returns the stored array itself, so changes made by a caller are seen by every holder of
     * this response.
     */
    public byte[] getContent() {
        return content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        // The parsed strings are fixed, so only one path ever runs. It appends a label, the status
        // code, a second label, then content.length and a closing brace.
        final StringBuilder s = new StringBuilder();
        String f = "0";
        int j = Integer.parseInt(f);
        String h = "35";
        String ss;
        int i;
        int b;
        if (j != 0) {
            b = 1;
            ss = f;
            i = 5;
        } else {
            i = 11;
            b = 6;
            ss = "35";
        }
        int l = 0;
        if (i != 0) {
            ss = "0";
            s.append(HCEAPISecurity$1.endsWith(b, "NS\\YXn\u007f}aacti``tbbkZu\u007fy "));
            i = 0;
        } else {
            i += 10;
        }
        if (Integer.parseInt(ss) != 0) {
            i += 6;
            h = ss;
        } else {
            s.append(statusCode);
            i += 12;
        }
        if (i != 0) {
            b = 5;
        } else {
            l = i + 9;
            f = h;
            b = 1;
        }
        if (Integer.parseInt(f) != 0) {
            i = l + 15;
        } else {
            s.append(HCEAPISecurity$1.endsWith(b, ")&dgg~nby cu\u007fug|("));
            i = l + 6;
        }
        return s.append(i != 0 ? content.length : 1).append('}').toString();
    }
}
