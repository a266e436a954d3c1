/*
 * getDeviceIds starts the SDK with this object as its listener. The SDK then calls OnSupport,
 * which extracts the OAID and passes it to the updater given at construction.
 */
package garnora.im.qykj.com.xinyuan.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.InnerIdSupplier;
import com.bun.miitmdid.utils.SupplierListener;

/**
 * Asks the MSA SDK for the device's OAID and reports it ("" when the device gives none).
 */
public class MiitHelper implements SupplierListener {

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid);
    }

    private final AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, InnerIdSupplier supplier) {
        // An unsupported device, a null supplier or a null OAID all end as an empty string, so the
        // updater never receives null.
        String oaid = isSupport && supplier != null ? supplier.getOAID() : null;
        if (appIdsUpdater != null) {
            appIdsUpdater.OnIdsAvalid(oaid == null ? "" : oaid);
        }
    }
}
