/*
 * Finds a tagged element inside a wrapped sequence (d0_2) and returns its content. getTaggedObject
 * walks the sequence's elements from the start and stops at the first i0_2 whose b_4 is 128 and
 * whose c equals the requested tag number. It then either unwraps that element's explicit inner
 * object or maps universalTag to a static type descriptor that it passes to the element's q
 * method. d hands back the wrapped sequence itself.
 */
package asn1;

import ha.a0_2;
import ha.b0_2;
import ha.b_2;
import ha.c0_2;
import ha.c_2;
import ha.d0_2;
import ha.e0_2;
import ha.e_2;
import ha.g;
import ha.h0_2;
import ha.i0_2;
import ha.i_2;
import ha.j0_2;
import ha.k0_2;
import ha.k_2;
import ha.l0_2;
import ha.l_2;
import ha.m0_2;
import ha.m_2;
import ha.n0;
import ha.n_2;
import ha.o0_2;
import ha.o_2;
import ha.q_2;
import ha.r_2;
import ha.s_2;
import ha.t_2;
import ha.u_2;
import ha.v_2;
import ha.w_2;

import java.util.Enumeration;

public final class TaggedLookup extends t_2 {
    /**
     * The wrapped sequence is kept by reference as given and never replaced, so each lookup sees
     * its elements as they are at call time.
     */
    public final d0_2 sequence;

    public TaggedLookup(d0_2 sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns the stored sequence object itself, not a new wrapper.
     */
    @Override
    public final a0_2 d() {
        return this.sequence;
    }

    /**
     * When no element matches, the result is null and universalTag is never checked, so even an
     * unsupported value such as 9 yields null rather than an exception. A negative universalTag
     * asks for the explicit inner object, and 1 to 30 ask for a universal type through the switch.
     */
    public final a0_2 getTaggedObject(int tagNumber, int universalTag) {
        m0_2 universalType;
        Enumeration elements = this.sequence.t();
        while (elements.hasMoreElements()) {
            g element = (g) elements.nextElement();
            if (element instanceof i0_2) {
                i0_2 tagged = (i0_2) element;
                // Only the first match counts, because the method returns or throws on it, so
                // later elements with the same tag number are never examined.
                if (tagged.b_4 == 128 && tagged.c == tagNumber) {
                    // A negative value means no universal type is wanted, so the element must
                    // report t() as true or an IllegalStateException is thrown.
                    if (universalTag < 0) {
                        if (!tagged.t()) {
                            throw new IllegalStateException("object implicit - explicit expected.");
                        }
                        g base = tagged.d;
                        // The inner object is used directly if it already is a t_2, otherwise its
                        // d() result is taken, and d() of that object is what is returned.
                        return (base instanceof t_2 ? (t_2) base : base.d()).d();
                    }
                    // Each supported number picks one static descriptor: for example, 4 selects
                    // w_2.b and 16 selects d0_2.b. The values 0, 9, 11, 14, 15 and 29, and
                    // anything above 30, fall to default and leave null.
                    switch (universalTag) {
                        case 1:
                            universalType = e_2.b;
                            break;
                        case 2:
                            universalType = q_2.c;
                            break;
                        case 3:
                            universalType = c_2.b;
                            break;
                        case 4:
                            universalType = w_2.b;
                            break;
                        case 5:
                            universalType = r_2.a;
                            break;
                        case 6:
                            universalType = v_2.c;
                            break;
                        case 7:
                            universalType = u_2.b;
                            break;
                        case 8:
                            universalType = k_2.f;
                            break;
                        case 9:
                        case 11:
                        case 14:
                        case 15:
                        case 29:
                        default:
                            universalType = null;
                            break;
                        case 10:
                            universalType = i_2.b;
                            break;
                        case 12:
                            universalType = k0_2.b;
                            break;
                        case 13:
                            universalType = c0_2.c;
                            break;
                        case 16:
                            universalType = d0_2.b;
                            break;
                        case 17:
                            universalType = e0_2.c;
                            break;
                        case 18:
                            universalType = s_2.b;
                            break;
                        case 19:
                            universalType = b0_2.b;
                            break;
                        case 20:
                            universalType = h0_2.b;
                            break;
                        case 21:
                            universalType = n0.b;
                            break;
                        case 22:
                            universalType = o_2.b;
                            break;
                        case 23:
                            universalType = j0_2.b;
                            break;
                        case 24:
                            universalType = m_2.b;
                            break;
                        case 25:
                            universalType = n_2.b;
                            break;
                        case 26:
                            universalType = o0_2.b;
                            break;
                        case 27:
                            universalType = l_2.b;
                            break;
                        case 28:
                            universalType = l0_2.b;
                            break;
                        case 30:
                            universalType = b_2.b;
                            break;
                    }
                    // A null here means the number had no descriptor, and the method throws rather
                    // than returning a partly converted object.
                    if (universalType == null) {
                        throw new IllegalArgumentException("unsupported UNIVERSAL tag number: " + universalTag);
                    }
                    return tagged.q(true, universalType);
                }
            }
        }
        return null;
    }
}
