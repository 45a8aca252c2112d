/*
 * Holds integer codes for the update flow: three loose codes, then status, error and result
 * groups. No value repeats across all groups, so each code belongs to exactly one group; values
 * are not listed in numeric order.
 */
package unnamed;

/**
 * 常量
 */
public interface UpdateConstants {
    int CODE_51 = 51;
    int CODE_0 = 0;
    int CODE_55 = 55;

    /**
     * Status codes cover 1–4, 10, 11, 13–15, 21–24, 34–49, 56 and 57.
     */
    interface StatusCode {
        int STATUS_1 = 1;
        int STATUS_2 = 2;
        int STATUS_3 = 3;
        int STATUS_4 = 4;
        int STATUS_13 = 13;
        int STATUS_14 = 14;
        int STATUS_15 = 15;
        int STATUS_11 = 11;
        int STATUS_10 = 10;
        int STATUS_21 = 21;
        int STATUS_23 = 23;
        int STATUS_24 = 24;
        int STATUS_22 = 22;
        int STATUS_34 = 34;
        int STATUS_35 = 35;
        int STATUS_36 = 36;
        int STATUS_37 = 37;
        int STATUS_38 = 38;
        int STATUS_39 = 39;
        int STATUS_40 = 40;
        int STATUS_41 = 41;
        int STATUS_42 = 42;
        int STATUS_43 = 43;
        int STATUS_44 = 44;
        int STATUS_45 = 45;
        int STATUS_46 = 46;
        int STATUS_47 = 47;
        int STATUS_48 = 48;
        int STATUS_49 = 49;

        int STATUS_57 = 57;

        int STATUS_56 = 56;
    }

    /**
     * Error codes sit in the gaps between status values: 5–9, 16–20, 25, 26, 33 and 50.
     */
    interface ErrorCode {
        int ERROR_5 = 5;
        int ERROR_6 = 6;
        int ERROR_7 = 7;
        int ERROR_9 = 9;
        int ERROR_25 = 25;
        int ERROR_16 = 16;
        int ERROR_17 = 17;
        int ERROR_18 = 18;
        int ERROR_19 = 19;
        int ERROR_20 = 20;
        int ERROR_8 = 8;
        int ERROR_50 = 50;
        int ERROR_26 = 26;

        int ERROR_33 = 33;
    }


    /**
     * Result codes 52–54 lie between the loose codes 51 and 55.
     */
    interface ResultCode {
        int RESULT_52 = 52;
        int RESULT_53 = 53;

        int RESULT_54 = 54;
    }
}
