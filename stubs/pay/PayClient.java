// Stand-in for the payment SDKs (Alipay / WeChat Pay): there is no payment platform here, so a payment
// answers unpaid; only test code sets `paid`.
package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayClient {
    public static boolean paid;

    public interface Callback {
        void result(boolean paid);
    }

    /** Takes the pay string the server signed (appPay / wxappPay data); answers on the main thread, as the SDKs do. */
    public static void pay(Activity activity, String payInfo, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.result(paid));
    }
}
