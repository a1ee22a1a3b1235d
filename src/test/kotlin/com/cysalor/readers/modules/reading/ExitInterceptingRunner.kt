package com.cysalor.readers.modules.reading

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Interceptor
import org.robolectric.internal.bytecode.MethodRef
import org.robolectric.internal.bytecode.MethodSignature
import org.robolectric.util.Function

/**
 * Robolectric's runner with one more interceptor: System.exit, called from a class the test's
 * Config instruments, throws a SecurityException naming its status instead of ending the JVM.
 */
class ExitInterceptingRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun findInterceptors(): Collection<Interceptor> = super.findInterceptors() + ExitInterceptor()

    class ExitInterceptor : Interceptor(MethodRef(System::class.java, "exit")) {
        override fun handle(signature: MethodSignature) = Function<Any?, Any?> { _, _, params -> exit(params[0] as Int); null }

        override fun getMethodHandle(methodName: String, type: MethodType): MethodHandle =
            MethodHandles.lookup().findStatic(ExitInterceptor::class.java, "exit", MethodType.methodType(Void.TYPE, Integer.TYPE))

        companion object {
            @JvmStatic
            fun exit(status: Int) {
                throw SecurityException("System.exit($status)")
            }
        }
    }
}
