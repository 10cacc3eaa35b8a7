package com.quatalin.hce;

public final class R {
    private R(){}

    public static final class xml {
        private xml(){}

        public static final int apduservice = 2132213760;
    }

    public static final class drawable {
        private drawable(){}
        public static final int apdu_service_icon = 2131230893;
    }

    public static final class string {
        private string(){}
        public static final int apdu_service_description = 2132017323;
        public static final int aid_description = 2132017296;
    }
}
