/*
 * Gathers up to five task wrappers into a Session2, keyed by the phase flags 65536, 131072,
 * 262144, 524288 and 1048576 (2^16 to 2^20). attach checks the flag with isFlagSet, stores the
 * task in that flag's slot, and throws LoaderException for any other value. snapshot calls finish
 * on each stored task, then wraps handle in a LoadResult, whose two fields hold the same code.
 * Builder routes put to attach and build to snapshot after it copies flags into handle. The static
 * generation counters are stepped modulo 128 along the way.
 */
package app.loader;

import app.model.Resource;

/**
 * Load result carrying a result code.
 */
public final class LoadResult {

    /**
     * Collects task wrappers for the supported phase flags and builds a LoadResult.
     */
    public static final class Session2 {
        public static int generation;
        public static int generationSlot = 1;
        public int handle;
        public CommandTaskWrapper<Resource> head;
        public CommandTaskWrapper<Resource> middle;
        public CommandTaskWrapper<Resource> tail;
        public CommandTaskWrapper<Resource> spare;
        public CommandTaskWrapper<Resource> extra;

        static {
            int seed = 0 + 61;
            generationSlot = seed % 128;
            int parity = seed % 2;
        }

        /** Returns true for the phase flags 65536, 131072, 262144, 524288 and 1048576. */
        public static boolean isFlagSet(int flag) {
            boolean result;
            check: {
                // Compares flag against the five values in order; a match at any level skips to
                // the block that sets result true, and an unmatched 1048576 check leaves through
                // break with result false.
                if ((flag != 65536 ? 20 : 59) == 20) {
                    int first = Session2.generation;
                    // Both (x ^ k) + ((x & k) << 1) and ((x | k) << 1) - (x ^ k) equal x + k; for
                    // x = 5, k = 23 the first gives 18 + 10 = 28.
                    int firstStep = (first ^ 0x17) + ((first & 0x17) << 1);
                    int firstSlot = firstStep % 128;
                    Session2.generationSlot = firstSlot;
                    int firstParity = firstStep % 2;
                    result = false;
                    if ((flag != 131072 ? 0 : 1) == 0) {
                        int secondStep = ((firstSlot | 0x51) << 1) - (firstSlot ^ 0x51);
                        int secondSlot = secondStep % 128;
                        Session2.generation = secondSlot;
                        if ((secondStep % 2 != 0 ? 41 : 10) == 41) {
                            throw new NullPointerException();
                        }
                        if ((flag != 262144 ? 0 : 1) != 1) {
                            int thirdStep = ((secondSlot | 0x69) << 1) - (secondSlot ^ 0x69);
                            int thirdSlot = thirdStep % 128;
                            Session2.generationSlot = thirdSlot;
                            if (thirdStep % 2 == 0) {
                                throw new NullPointerException();
                            }
                            if (flag != 524288) {
                                int fourthStep = (thirdSlot ^ 0x17) + ((thirdSlot & 0x17) << 1);
                                int fourthSlot = fourthStep % 128;
                                Session2.generation = fourthSlot;
                                if ((fourthStep % 2 != 0 ? 0 : 1) != 1) {
                                    throw new NullPointerException();
                                }
                                if ((flag == 1048576 ? 24 : 98) == 98) {
                                    int fifthStep = (fourthSlot ^ 0x51) + ((fourthSlot & 0x51) << 1);
                                    Session2.generationSlot = fifthStep % 128;
                                    int fifthParity = fifthStep % 2;
                                    break check;
                                }
                            }
                        }
                    }
                }
                int slot = Session2.generationSlot;
                int matchStep = ((slot | 0x49) << 1) - (slot ^ 0x49);
                Session2.generation = matchStep % 128;
                int matchParity = matchStep % 2;
                result = true;
            }
            // This last counter step runs whether result is true or false.
            int current = Session2.generation;
            int last = (current ^ 0x41) + ((current & 0x41) << 1);
            Session2.generationSlot = last % 128;
            int lastParity = last % 2;
            return result;
        }

        /**
         * Calls finish in a fixed order (head, middle, tail, spare, extra) and skips empty slots;
         * the slots are not cleared, so a second call runs finish again.
         */
        public final LoadResult snapshot() {
            int handle = this.handle;
            CommandTaskWrapper<Resource> head = this.head;
            if (head != null) head.finish();

            CommandTaskWrapper<Resource> middle = this.middle;
            if (middle != null) middle.finish();

            CommandTaskWrapper<Resource> tail = this.tail;
            if (tail != null) tail.finish();

            CommandTaskWrapper<Resource> spare = this.spare;
            if (spare != null) spare.finish();

            CommandTaskWrapper<Resource> extra = this.extra;
            if (extra != null) extra.finish();

            return new LoadResult(handle);
        }

        public final void attach(int phase, CommandTaskWrapper task) throws LoaderException {
            int step = generation + 1;
            Session2.generationSlot = step % 128;
            accepted: {
                if ((step % 2 == 0 ? 98 : 1) != 1) {
                    // Both branches validate phase with isFlagSet before anything is stored.
                    boolean valid = isFlagSet(phase);
                    int trap = 11 / 0;
                    if (!valid) {
                        break accepted;
                    }
                } else if (!isFlagSet(phase)) {
                    break accepted;
                }
                // Storing into a slot replaces any task attached earlier for the same phase.
                switch (phase) {
                    case 65536:
                        head = task;
                        int headStep = generation + 19;
                        Session2.generationSlot = headStep % 128;
                        int headParity = headStep % 2;
                        break;
                    case 131072:
                        middle = task;
                        break;
                    case 262144:
                        tail = task;
                        break;
                    case 524288:
                        spare = task;
                        break;
                    case 1048576:
                        extra = task;
                        break;
                }
                int slot = Session2.generationSlot;
                int done = (slot ^ 0x7d) + ((slot & 0x7d) << 1);
                generation = done % 128;
                int doneParity = done % 2;
                return;
            }
            // Reached only when isFlagSet rejects the phase.
            throw new LoaderException();
        }
    }

    /**
     * Same value as code; both are set from the constructor argument.
     */
    public final int resultCode;
    // IntegrityChecker's name for the result code.
    public final int code;

    public LoadResult(int resultCode) {
        this.resultCode = resultCode;
        this.code = resultCode;
    }

    /**
     * RequestBuilder2's builder: flags become the result code, put() attaches a phase list as
     * Session2.attach does, build() is Session2.snapshot().
     */
    public static final class Builder {
        /**
         * One Session2 per Builder, so successive put calls build up in the same slots.
         */
        private final Session2 session = new Session2();
        public int flags;

        public void put(int phase, ResultList list) throws LoaderException {
            session.attach(phase, list);
        }

        public LoadResult build() {
            // flags is read only here, so changes made after put still reach resultCode.
            session.handle = flags;
            return session.snapshot();
        }
    }
}
