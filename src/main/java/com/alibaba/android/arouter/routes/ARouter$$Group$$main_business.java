/*
 * Registers one provider route with ARouter: when the main_business group is first needed,
 * loadInto adds /main_business/service/main to the router's table, pointing at
 * JYMainBusinessService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.jieya.router.JYMainBusinessService;

import java.util.Map;

/** The routes of group main_business: JYMainBusinessService's @Route path. */
public class ARouter$$Group$$main_business implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key has to equal the path given to build, because a lookup by path reads this entry;
        // PROVIDER makes ARouter create the class as a service instead of opening it as a page.
        atlas.put("/main_business/service/main", RouteMeta.build(RouteType.PROVIDER, JYMainBusinessService.class,
                "/main_business/service/main", "main_business", null, -1, Integer.MIN_VALUE));
    }
}
