package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextListener2 {
    void onInit(@NonNull Context context, @NonNull AdRequest adRequest);
}
