/*
 * Joins the AppContextHolder and FunctionInnerBuy contracts into one interface and adds a single
 * constant string that is computed once, when the interface is loaded.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyService extends AppContextHolder, FunctionInnerBuy {
    public static final String decodedKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
