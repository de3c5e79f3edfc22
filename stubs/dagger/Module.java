/*
 * Stand-in for Dagger 1's dagger.Module annotation (Dagger 1 is not served by any registry).
 * Only the attributes the project's modules use.
 */
package dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Target(TYPE)
@Retention(RUNTIME)
@Documented
public @interface Module {
    Class<?>[] injects() default {};

    Class<?>[] staticInjections() default {};

    Class<?>[] includes() default {};

    Class<?> addsTo() default Void.class;

    boolean overrides() default false;

    boolean complete() default true;

    boolean library() default false;
}
