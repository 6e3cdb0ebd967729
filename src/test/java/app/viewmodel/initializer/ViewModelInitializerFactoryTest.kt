/*
 * Registers a view model class with an initializer lambda and checks that the built factory
 * returns the exact instance the lambda gives. A class that was never registered must be refused
 * with IllegalArgumentException. Registering the same class twice must throw that exception during
 * registration, before build is reached.
 */
package app.viewmodel.initializer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelInitializerFactoryTest {
    private class First : ViewModel()
    private class Second : ViewModel()

    @Test
    fun theFactoryBuildsTheRegisteredClassAndRefusesAnUnregisteredOne() {
        val made = First()
        val factory = ViewModelInitializerBuilder().apply { addInitializer(First::class) { made } }.build()

        assertSame(made, factory.create(First::class.java, CreationExtras.Empty))
        /**
         * runCatching turns an unexpected success into an explicit failure, and a throw of the
         * wrong type fails the assertion.
         */
        runCatching { factory.create(Second::class.java, CreationExtras.Empty) }
            .onSuccess { throw AssertionError("an unregistered class was built") }
            .onFailure { assertTrue(it is IllegalArgumentException) }
    }

    @Test(expected = IllegalArgumentException::class)
    fun aClassIsRegisteredOnce() {
        ViewModelInitializerBuilder().apply {
            addInitializer(First::class) { First() }
            addInitializer(First::class) { First() }
        }
    }
}
