// Stand-in for the data-binding runtime's DataBindingUtil (the runtime is not served here): inflates a layout and asks the app's mappers for its binding.
package androidx.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBindingUtil {
    /** By mapper class name: the app's DataBinderMapperImpl followed by its dependencies. */
    private static final Map<String, List<DataBinderMapper>> MAPPERS = new HashMap<>();

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View inflated = inflater.inflate(layoutId, parent, attachToParent);
        // Binds only the last child added to parent; the library binds every view the inflation
        // added, which differs for a merge layout that adds several.
        View view = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : inflated;
        for (DataBinderMapper mapper : mappers(inflater.getContext())) {
            // The library passes its default component here rather than a fixed null.
            ViewDataBinding binding = mapper.getDataBinder(null, view, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers(Context context) {
        String className = context.getPackageName() + ".DataBinderMapperImpl";
        List<DataBinderMapper> mappers = MAPPERS.get(className);
        if (mappers == null) {
            DataBinderMapper appMapper;
            try {
                Class<?> type = Class.forName(className, true, DataBindingUtil.class.getClassLoader());
                appMapper = (DataBinderMapper) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + className, e);
            }
            mappers = new ArrayList<>();
            addWithDependencies(appMapper, mappers);
            MAPPERS.put(className, mappers);
        }
        return mappers;
    }

    private static void addWithDependencies(DataBinderMapper mapper, List<DataBinderMapper> mappers) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addWithDependencies(dependency, mappers);
        }
    }
}
