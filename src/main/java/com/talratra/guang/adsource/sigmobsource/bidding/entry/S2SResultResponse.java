package com.talratra.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/** Sigmob server-to-server bid response (JSON), as S2SBidAdLoader reads it. */
public class S2SResultResponse {
    public String bidid;
    public String nbr;
    public List<Seatbid> seatbid;

    public static class Seatbid {
        public List<Bid> bid;

        public static class Bid {
            public String price;
            public String nurl;
            public String lurl;
        }
    }
}
