// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject (an alpha release that no
// registry serves): the marker on a view model's injected constructor. No annotation processor runs
// here; the given generated Hilt code builds those view models.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
