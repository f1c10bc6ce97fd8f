// Mixin runtime stand-in: a Java agent applying the @Inject handlers of the mixin config given.
package org.spongepowered.asm.launch;

import static org.objectweb.asm.Opcodes.*;

import java.io.*;
import java.lang.instrument.*;
import java.security.*;
import java.util.*;

import com.google.gson.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public final class MixinAgent {
    private static final String CALLBACK = "org/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable";

    private MixinAgent() {}

    public static void premain(String config, Instrumentation instrumentation) throws IOException {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(config)))
                .getAsJsonObject();
        for (JsonElement name : json.getAsJsonArray("mixins")) {
            ClassNode mixin = new ClassNode();
            new ClassReader(json.get("package").getAsString() + "." + name.getAsString()).accept(mixin, 0);
            // @Mixin is invisible at run time.
            List<?> targets = (List<?>) value(mixin.invisibleAnnotations.get(0), "value");
            instrumentation.addTransformer(new ClassFileTransformer() {
                public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                        ProtectionDomain domain, byte[] bytes) {
                    if (!targets.contains(Type.getObjectType(className))) {
                        return null;
                    }
                    ClassNode target = new ClassNode();
                    new ClassReader(bytes).accept(target, 0);
                    for (MethodNode handler : mixin.methods) {
                        if (handler.visibleAnnotations != null) {
                            // Reads only a handler's first visible annotation and its bare method
                            // names, ignoring the injection point and descriptors.
                            inject(target, handler, (List<?>) value(handler.visibleAnnotations.get(0), "method"));
                        }
                    }
                    ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                    target.accept(writer);
                    return writer.toByteArray();
                }
            });
        }
    }

    private static Object value(AnnotationNode annotation, String name) {
        return annotation.values.get(annotation.values.indexOf(name) + 1);
    }

    private static void inject(ClassNode target, MethodNode handler, List<?> injected) {
        for (MethodNode method : target.methods) {
            for (AbstractInsnNode insn : method.instructions.toArray()) {
                // Every reference return of a named method gets the call, where Mixin places it by
                // the @At given.
                if (insn.getOpcode() == ARETURN && injected.contains(method.name)) {
                    method.instructions.insertBefore(insn, callHandler(target, method, handler));
                }
            }
        }
        // The handler joins the target under its own name; Mixin renames merged handlers.
        target.methods.add(handler);
    }

    // Hands the return value to the handler in a CallbackInfoReturnable; returns what that then holds.
    private static InsnList callHandler(ClassNode target, MethodNode method, MethodNode handler) {
        int callback = method.maxLocals;
        InsnList insns = new InsnList();
        insns.add(new VarInsnNode(ASTORE, callback));
        insns.add(new TypeInsnNode(NEW, CALLBACK));
        insns.add(new InsnNode(DUP));
        insns.add(new LdcInsnNode(method.name));
        // Always marked cancellable, whatever the annotation says.
        insns.add(new InsnNode(ICONST_1));
        insns.add(new VarInsnNode(ALOAD, callback));
        insns.add(new MethodInsnNode(INVOKESPECIAL, CALLBACK, "<init>", "(Ljava/lang/String;ZLjava/lang/Object;)V"));
        insns.add(new VarInsnNode(ASTORE, callback));
        int slot = 0;
        insns.add(new VarInsnNode(ALOAD, slot++));
        for (Type argument : Type.getArgumentTypes(method.desc)) {
            insns.add(new VarInsnNode(argument.getOpcode(ILOAD), slot));
            slot += argument.getSize();
        }
        insns.add(new VarInsnNode(ALOAD, callback));
        insns.add(new MethodInsnNode(INVOKESPECIAL, target.name, handler.name, handler.desc));
        insns.add(new VarInsnNode(ALOAD, callback));
        insns.add(new MethodInsnNode(INVOKEVIRTUAL, CALLBACK, "getReturnValue", "()Ljava/lang/Object;"));
        insns.add(new TypeInsnNode(CHECKCAST, Type.getReturnType(method.desc).getInternalName()));
        return insns;
    }
}
