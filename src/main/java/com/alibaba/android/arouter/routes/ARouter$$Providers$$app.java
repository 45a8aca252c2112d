/*
 * Maps each service interface's fully qualified name to its implementation's route, so
 * ARouter.navigation(IMainBusinessService.class) or navigation(IWebBusinessService.class) can find
 * a provider without a path. Each entry repeats the path and group of the matching ARouter$$Group
 * file.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.syvetor.jieya.router.JYMainBusinessService;
import com.syvetor.jieya.router.JYWebBusinessService;

import java.util.Map;

/** The app's services by the interface they serve, for ARouter.navigation(Class). */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The key is a plain string, not a class reference, so renaming or moving the interface
        // breaks this lookup until the string is changed to match.
        providers.put("com.syvetor.basis.componentprovider.main.IMainBusinessService", RouteMeta.build(RouteType.PROVIDER,
                JYMainBusinessService.class, "/main_business/service/main", "main_business", null, -1, Integer.MIN_VALUE));
        // The path and group here must match ARouter$$Group$$web_business, or lookup by interface
        // and lookup by path will resolve to different metas.
        providers.put("com.syvetor.basis.componentprovider.web.IWebBusinessService", RouteMeta.build(RouteType.PROVIDER,
                JYWebBusinessService.class, "/web_business/service/main", "web_business", null, -1, Integer.MIN_VALUE));
    }
}
