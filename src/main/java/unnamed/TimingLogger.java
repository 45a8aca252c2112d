/*
 * Receives ad-load callbacks, and each of the four handlers times the gap between two consecutive
 * clock reads. That gap is printed with a decoded suffix only when it exceeds a fixed threshold.
 * No state is shared between calls, and the callback arguments are not read.
 */
package unnamed;

public class TimingLogger implements AdLoadCallback3 {

    @Override
    public void onLoaded(String msg) {
        long i=System.currentTimeMillis();
        // td is the difference of two back-to-back currentTimeMillis calls, so it measures only
        // the time between those two reads.
        long td=System.currentTimeMillis()-i;
        long tt=1715153578833L;
        // Output happens only when td exceeds tt; the other three handlers repeat this same test.
        if(td>tt){
            System.out.println(td+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }

    }

    @Override
    public void onProgress(int bytesLoaded) {
        long i=System.currentTimeMillis();
        long td=System.currentTimeMillis()-i;
        long tt=1715153578833L;
        if(td>tt){
            System.out.println(td+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }

    }

    @Override
    public void onError(String err) {
        long i=System.currentTimeMillis();
        long td=System.currentTimeMillis()-i;
        long tt=1715153578833L;
        if(td>tt){
            System.out.println(td+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }

    }

    @Override
    public void onComplete() {
        long i=System.currentTimeMillis();
        long td=System.currentTimeMillis()-i;
        long tt=1715153578833L;
        if(td>tt){
            System.out.println(td+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }

    }
}
