package card;

import androidx.constraintlayout.widget.i_2;

import d8.g;

import e8.x_2;

import java.util.LinkedHashMap;
import java.util.Map;

import uz.creator.card_scanner.scan_payment.card.CardIssuer;

/**
 * Tells, per issuer and card number length, where digit groups end when a number is formatted.
 */
public final class CardIssuerLengthTable {

    // Per issuer: card number length -> cumulative group end offsets.
    public static final Map<CardIssuer, Map<Integer, CumulativeIntList>> issuerLengths;

    /**
     * Used for issuers or lengths missing from the issuer table.
     */
    public static final Map<Integer, CumulativeIntList> defaultLengths;

    /**
     * Starts empty and is not filled in this class.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    static {
        // Every group list must sum to its key length, e.g. 4, 6, 5 sums to 15 with offsets 4, 10,
        // 15.
        issuerLengths = x_2.m0(
                new g<>(CardIssuer.AmericanExpress.INSTANCE, i_2.F(new g<>(15, new CumulativeIntList(4, 6, 5)))),
                new g<>(
                        CardIssuer.DinersClub.INSTANCE, x_2.m0(
                        new g<>(14, new CumulativeIntList(4, 6, 4)),
                        new g<>(15, new CumulativeIntList(4, 6, 5)),
                        new g<>(16, new CumulativeIntList(4, 4, 4, 4)),
                        new g<>(17, new CumulativeIntList(4, 4, 4, 5)),
                        new g<>(18, new CumulativeIntList(4, 4, 4, 6)),
                        new g<>(19, new CumulativeIntList(4, 4, 4, 4, 3))
                )
                ),
                new g<>(
                        CardIssuer.Discover.INSTANCE, x_2.m0(
                        new g<>(16, new CumulativeIntList(4, 4, 4, 4)),
                        new g<>(17, new CumulativeIntList(4, 4, 4, 4, 1)),
                        new g<>(18, new CumulativeIntList(4, 4, 4, 4, 2)),
                        new g<>(19, new CumulativeIntList(4, 4, 4, 4, 3))
                )
                ),
                new g<>(
                        CardIssuer.MasterCard.INSTANCE, x_2.m0(
                        new g<>(12, new CumulativeIntList(4, 4, 4)),
                        new g<>(13, new CumulativeIntList(4, 4, 5)),
                        new g<>(14, new CumulativeIntList(4, 6, 4)),
                        new g<>(15, new CumulativeIntList(4, 6, 5)),
                        new g<>(16, new CumulativeIntList(4, 4, 4, 4)),
                        new g<>(17, new CumulativeIntList(4, 4, 4, 5)),
                        new g<>(18, new CumulativeIntList(4, 4, 4, 6)),
                        new g<>(19, new CumulativeIntList(4, 4, 4, 4, 3))
                )
                ),
                new g<>(
                        CardIssuer.UnionPay.INSTANCE, x_2.m0(
                        new g<>(16, new CumulativeIntList(4, 4, 4, 4)),
                        new g<>(17, new CumulativeIntList(4, 4, 4, 5)),
                        new g<>(18, new CumulativeIntList(4, 4, 4, 6)),
                        new g<>(19, new CumulativeIntList(6, 13))
                )
                ),
                new g<>(CardIssuer.Visa.INSTANCE, i_2.F(new g<>(16, new CumulativeIntList(4, 4, 4, 4)))),
                new g<>(CardIssuer.Uzcard.INSTANCE, i_2.F(new g<>(16, new CumulativeIntList(4, 4, 4, 4)))),
                new g<>(CardIssuer.Humo.INSTANCE, i_2.F(new g<>(16, new CumulativeIntList(4, 4, 4, 4)))),
                new g<>(CardIssuer.OtherCard.INSTANCE, i_2.F(new g<>(16, new CumulativeIntList(4, 4, 4, 4))))
        );
        // Unlike the issuer entries, the 18-digit default sums to 14, so its last offset is 14
        // rather than 18.
        defaultLengths = x_2.m0(
                new g<>(12, new CumulativeIntList(4, 4, 4)),
                new g<>(13, new CumulativeIntList(4, 4, 5)),
                new g<>(14, new CumulativeIntList(4, 6, 4)),
                new g<>(15, new CumulativeIntList(4, 6, 5)),
                new g<>(16, new CumulativeIntList(4, 4, 4, 4)),
                new g<>(17, new CumulativeIntList(4, 4, 4, 5)),
                new g<>(18, new CumulativeIntList(4, 4, 4, 2)),
                new g<>(19, new CumulativeIntList(4, 4, 4, 4, 3))
        );
    }
}
