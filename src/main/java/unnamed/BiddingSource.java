/*
 * Joins AppContextHolder and SdkInitializer into one type and adds a KEY string constant.
 */
package unnamed;

public interface BiddingSource extends AppContextHolder, SdkInitializer {

    String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

}
