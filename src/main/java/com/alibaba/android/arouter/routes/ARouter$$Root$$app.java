package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The app's route groups, as arouter-compiler writes them from the @Route classes (Kotlin, which it does not read). */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("main_business", ARouter$$Group$$main_business.class);
        routes.put("web_business", ARouter$$Group$$web_business.class);
    }
}
