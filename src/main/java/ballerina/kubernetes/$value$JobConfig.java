/*
 * Backs a Ballerina record value with one Java field per known key, plus a presence flag for each
 * optional key, and sends any other key to the inherited map storage. $init runs the
 * $value$Metadata initialiser on the value and then JobConfig__init_, which writes this record's
 * defaults. After that, get, putValue, remove, containsKey, size, entrySet, values and getKeys all
 * read or change the same field and flag pairs. Six keys have no flag and always count as present:
 * buildImage, push, singleYAML, imagePullPolicy, restartPolicy and activeDeadlineSeconds. Only
 * optional keys can be removed, and clear always throws.
 */
package ballerina.kubernetes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Map view over typed fields: each known key maps to a field, and any key not in the switch
 * statements falls through to the superclass map, so a record can also carry extra keys.
 */
public class $value$JobConfig<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> { 
    /**
     * Each optional key has a value field and a matching $isPresent flag. The flag, not the value,
     * decides whether the key exists, so a key that was put with a null value still counts as
     * present.
     */
    String dockerHost;
    boolean dockerHost$isPresent;
    String dockerCertPath;
    boolean dockerCertPath$isPresent;
    String registry;
    boolean registry$isPresent;
    String username;
    boolean username$isPresent;
    String password;
    boolean password$isPresent;
    String baseImage;
    boolean baseImage$isPresent;
    String image;
    boolean image$isPresent;
    /**
     * buildImage, push and singleYAML have no presence flag. They are plain primitives, so they
     * always hold a value, false until a default or a put sets them.
     */
    boolean buildImage;
    boolean push;
    String cmd;
    boolean cmd$isPresent;
    ArrayValue copyFiles;
    boolean copyFiles$isPresent;
    boolean singleYAML;
    String namespace;
    boolean namespace$isPresent;
    /**
     * imagePullPolicy and restartPolicy are kept as Object, because putValue stores them without a
     * cast, so whatever value the caller puts is kept unchanged.
     */
    Object imagePullPolicy;
    MapValue env;
    boolean env$isPresent;
    Object restartPolicy;
    String backoffLimit;
    boolean backoffLimit$isPresent;
    /**
     * activeDeadlineSeconds is a primitive long with no flag. It starts at 0 until the default of
     * 20 is stored, and putValue converts incoming values through TypeChecker.anyToInt.
     */
    long activeDeadlineSeconds;
    String schedule;
    boolean schedule$isPresent;
    ArrayValue imagePullSecrets;
    boolean imagePullSecrets$isPresent;
    MapValue nodeSelector;
    boolean nodeSelector$isPresent;
    String name;
    boolean name$isPresent;
    MapValue labels;
    boolean labels$isPresent;
    MapValue annotations;
    boolean annotations$isPresent;

    /**
     * Writes the record's default values onto $self. The body is laid out as a resumable state
     * machine, so the locals and the label can be saved to the strand's frame stack and restored
     * later; on a plain call only case 0 runs.
     */
    public static Object JobConfig__init_(Strand __strand, MapValue $self) { 
        // A cancelled strand gets an error before any default is written, so the record is left
        // untouched.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        // Locals carried through the strand frame when the function yields.
        boolean frameSlot2 = false;
        String frameSlot4 = null;
        boolean frameSlot5 = false;
        String frameSlot7 = null;
        boolean frameSlot8 = false;
        String frameSlot10 = null;
        Object frameSlot11 = null;
        Object frameSlot12 = null;
        String frameSlot13 = null;
        String frameSlot15 = null;
        Object frameSlot16 = null;
        Object frameSlot17 = null;
        String frameSlot18 = null;
        String frameSlot20 = null;
        long frameSlot21 = 0L;
        String frameSlot23 = null;
        Object retval = null;
        int $labelNumber = 0;
        // A positive resumeIndex means a saved frame exists. The pre-decrement pops the top frame,
        // which matches the post-increment push in the default branch, and restores every local
        // together with the label to jump to.
        if (__strand.resumeIndex > 0) {
            JobConfig__init_Frame __frame = ((JobConfig__init_Frame) __strand.frames[--__strand.resumeIndex]);
            retval = __frame._1;
            $self = __frame.$__self;
            frameSlot2 = __frame._2;
            frameSlot4 = __frame._4;
            frameSlot5 = __frame._5;
            frameSlot7 = __frame._7;
            frameSlot8 = __frame._8;
            frameSlot10 = __frame._10;
            frameSlot11 = __frame._11;
            frameSlot12 = __frame._12;
            frameSlot13 = __frame._13;
            frameSlot15 = __frame._15;
            frameSlot16 = __frame._16;
            frameSlot17 = __frame._17;
            frameSlot18 = __frame._18;
            frameSlot20 = __frame._20;
            frameSlot21 = __frame._21;
            frameSlot23 = __frame._23;
            $labelNumber = __frame.state;
        }
        // Label 0 writes the defaults and then falls through into case 1's break, so a normal run
        // never reaches the default branch that saves a frame. Only a label above 3 would save the
        // frame and return early.
        switch ($labelNumber) {
            case 0:
            {
                // These boolean defaults are stored through MapUtils.handleMapStore rather than by
                // setting the fields directly, so the write goes through the map-store path used
                // for this value.
                MapUtils.handleMapStore($self, "buildImage", true);
                MapUtils.handleMapStore($self, "push", false);
                MapUtils.handleMapStore($self, "singleYAML", true);
                // Before it is stored, the default is cast to a finite type whose only member is
                // the same string, so the stored value has that one-member type rather than plain
                // string.
                String imagePullPolicyDefault = "IfNotPresent";
                Set imagePullPolicyValues = new LinkedHashSet<>();
                imagePullPolicyValues.add("IfNotPresent");
                MapUtils.handleMapStore($self, "imagePullPolicy",
                        TypeChecker.checkCast(imagePullPolicyDefault, new BFiniteType("$anonType$0", imagePullPolicyValues, 6)));
                // restartPolicy receives the same finite-type treatment as imagePullPolicy, using
                // its own single allowed value.
                String restartPolicyDefault = "Never";
                Set restartPolicyValues = new LinkedHashSet<>();
                restartPolicyValues.add("Never");
                MapUtils.handleMapStore($self, "restartPolicy",
                        TypeChecker.checkCast(restartPolicyDefault, new BFiniteType("$anonType$12", restartPolicyValues, 6)));
                // The long literal matters here: putValue sends this value through
                // TypeChecker.anyToInt into the long field.
                MapUtils.handleMapStore($self, "activeDeadlineSeconds", 20L);
                retval = null;
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Saves every local, $self, the return value and the current label into a new frame,
            // then pushes it at resumeIndex and post-increments, so a later call pops the same
            // frame back off.
            default:
            {
                JobConfig__init_Frame __frame = new JobConfig__init_Frame();
                __frame._1 = retval;
                __frame.$__self = $self;
                __frame._2 = frameSlot2;
                __frame._4 = frameSlot4;
                __frame._5 = frameSlot5;
                __frame._7 = frameSlot7;
                __frame._8 = frameSlot8;
                __frame._10 = frameSlot10;
                __frame._11 = frameSlot11;
                __frame._12 = frameSlot12;
                __frame._13 = frameSlot13;
                __frame._15 = frameSlot15;
                __frame._16 = frameSlot16;
                __frame._17 = frameSlot17;
                __frame._18 = frameSlot18;
                __frame._20 = frameSlot20;
                __frame._21 = frameSlot21;
                __frame._23 = frameSlot23;
                __frame.state = $labelNumber;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return retval;
            }
        }
        return retval;
    }

    @Override
    public V get(Object key) { 
        String fieldName = (String) key;
        switch (fieldName) {
            case "baseImage":
                if (!baseImage$isPresent) {
                    return null;
                } else {
                    return (V) baseImage;
                }
            case "backoffLimit":
                if (!backoffLimit$isPresent) {
                    return null;
                } else {
                    return (V) backoffLimit;
                }
            case "dockerHost":
                if (!dockerHost$isPresent) {
                    return null;
                } else {
                    return (V) dockerHost;
                }
            case "labels":
                if (!labels$isPresent) {
                    return null;
                } else {
                    return (V) labels;
                }
            case "imagePullSecrets":
                if (!imagePullSecrets$isPresent) {
                    return null;
                } else {
                    return (V) imagePullSecrets;
                }
            case "annotations":
                if (!annotations$isPresent) {
                    return null;
                } else {
                    return (V) annotations;
                }
            case "restartPolicy":
                // This key and the other flagless keys skip the presence test and always return
                // their field. The primitives are boxed first, so buildImage returns a Boolean and
                // activeDeadlineSeconds returns a Long.
                return (V) restartPolicy;
            case "schedule":
                if (!schedule$isPresent) {
                    return null;
                } else {
                    return (V) schedule;
                }
            case "registry":
                if (!registry$isPresent) {
                    return null;
                } else {
                    return (V) registry;
                }
            case "buildImage":
                return (V) ((Boolean) buildImage);
            case "username":
                if (!username$isPresent) {
                    return null;
                } else {
                    return (V) username;
                }
            case "cmd":
                if (!cmd$isPresent) {
                    return null;
                } else {
                    return (V) cmd;
                }
            case "env":
                if (!env$isPresent) {
                    return null;
                } else {
                    return (V) env;
                }
            case "name":
                if (!name$isPresent) {
                    return null;
                } else {
                    return (V) name;
                }
            case "push":
                return (V) ((Boolean) push);
            case "image":
                if (!image$isPresent) {
                    return null;
                } else {
                    return (V) image;
                }
            case "imagePullPolicy":
                return (V) imagePullPolicy;
            case "dockerCertPath":
                if (!dockerCertPath$isPresent) {
                    return null;
                } else {
                    return (V) dockerCertPath;
                }
            case "nodeSelector":
                if (!nodeSelector$isPresent) {
                    return null;
                } else {
                    return (V) nodeSelector;
                }
            case "singleYAML":
                return (V) ((Boolean) singleYAML);
            case "activeDeadlineSeconds":
                return (V) ((Long) activeDeadlineSeconds);
            case "password":
                if (!password$isPresent) {
                    return null;
                } else {
                    return (V) password;
                }
            case "namespace":
                if (!namespace$isPresent) {
                    return null;
                } else {
                    return (V) namespace;
                }
            case "copyFiles":
                if (!copyFiles$isPresent) {
                    return null;
                } else {
                    return (V) copyFiles;
                }
            default:
                break;
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V v) { 
        String fieldName = (String) key;
        switch (fieldName) {
            case "baseImage": {
                String prevValue = baseImage;
                baseImage = ((String) v);
                baseImage$isPresent = true;
                return (V) prevValue;
            }
            case "backoffLimit": {
                String prevValue = backoffLimit;
                backoffLimit = ((String) v);
                backoffLimit$isPresent = true;
                return (V) prevValue;
            }
            case "dockerHost": {
                String prevValue = dockerHost;
                dockerHost = ((String) v);
                dockerHost$isPresent = true;
                return (V) prevValue;
            }
            case "labels": {
                MapValue prevValue = labels;
                labels = ((MapValue) v);
                labels$isPresent = true;
                return (V) prevValue;
            }
            case "imagePullSecrets": {
                ArrayValue prevValue = imagePullSecrets;
                imagePullSecrets = ((ArrayValue) v);
                imagePullSecrets$isPresent = true;
                return (V) prevValue;
            }
            case "annotations": {
                MapValue prevValue = annotations;
                annotations = ((MapValue) v);
                annotations$isPresent = true;
                return (V) prevValue;
            }
            case "restartPolicy": {
                Object prevValue = restartPolicy;
                // Stored without a cast, so any object is accepted for restartPolicy, and the same
                // holds for imagePullPolicy.
                restartPolicy = v;
                return (V) prevValue;
            }
            case "schedule": {
                String prevValue = schedule;
                schedule = ((String) v);
                schedule$isPresent = true;
                return (V) prevValue;
            }
            case "registry": {
                String prevValue = registry;
                registry = ((String) v);
                registry$isPresent = true;
                return (V) prevValue;
            }
            case "buildImage": {
                // The old primitive is boxed before the overwrite, so the caller gets a Boolean
                // holding the earlier value.
                Boolean prevValue = buildImage;
                buildImage = ((Boolean) v);
                return (V) prevValue;
            }
            case "username": {
                String prevValue = username;
                username = ((String) v);
                username$isPresent = true;
                return (V) prevValue;
            }
            case "cmd": {
                String prevValue = cmd;
                cmd = ((String) v);
                cmd$isPresent = true;
                return (V) prevValue;
            }
            case "env": {
                MapValue prevValue = env;
                env = ((MapValue) v);
                env$isPresent = true;
                return (V) prevValue;
            }
            case "name": {
                String prevValue = name;
                name = ((String) v);
                name$isPresent = true;
                return (V) prevValue;
            }
            case "push": {
                Boolean prevValue = push;
                push = ((Boolean) v);
                return (V) prevValue;
            }
            case "image": {
                String prevValue = image;
                image = ((String) v);
                image$isPresent = true;
                return (V) prevValue;
            }
            case "imagePullPolicy": {
                Object prevValue = imagePullPolicy;
                imagePullPolicy = v;
                return (V) prevValue;
            }
            case "dockerCertPath": {
                String prevValue = dockerCertPath;
                dockerCertPath = ((String) v);
                dockerCertPath$isPresent = true;
                return (V) prevValue;
            }
            case "nodeSelector": {
                MapValue prevValue = nodeSelector;
                nodeSelector = ((MapValue) v);
                nodeSelector$isPresent = true;
                return (V) prevValue;
            }
            case "singleYAML": {
                Boolean prevValue = singleYAML;
                singleYAML = ((Boolean) v);
                return (V) prevValue;
            }
            case "activeDeadlineSeconds": {
                // TypeChecker.anyToInt converts v to a long instead of casting it, so the stored
                // value is always a primitive long whatever numeric form v arrives in.
                Long prevValue = activeDeadlineSeconds;
                activeDeadlineSeconds = TypeChecker.anyToInt(v);
                return (V) prevValue;
            }
            case "password": {
                String prevValue = password;
                password = ((String) v);
                password$isPresent = true;
                return (V) prevValue;
            }
            case "namespace": {
                String prevValue = namespace;
                namespace = ((String) v);
                namespace$isPresent = true;
                return (V) prevValue;
            }
            case "copyFiles": {
                ArrayValue prevValue = copyFiles;
                copyFiles = ((ArrayValue) v);
                copyFiles$isPresent = true;
                return (V) prevValue;
            }
            default:
                break;
        }
        return super.putValue(key, v);
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() { 
        Set<Map.Entry<K,V>> entries = new LinkedHashSet<>();
        if (dockerHost$isPresent) {
            entries.add(new SimpleEntry("dockerHost", dockerHost));
        }
        if (dockerCertPath$isPresent) {
            entries.add(new SimpleEntry("dockerCertPath", dockerCertPath));
        }
        if (registry$isPresent) {
            entries.add(new SimpleEntry("registry", registry));
        }
        if (username$isPresent) {
            entries.add(new SimpleEntry("username", username));
        }
        if (password$isPresent) {
            entries.add(new SimpleEntry("password", password));
        }
        if (baseImage$isPresent) {
            entries.add(new SimpleEntry("baseImage", baseImage));
        }
        if (image$isPresent) {
            entries.add(new SimpleEntry("image", image));
        }
        // The primitive values are autoboxed into the entries, so a boolean comes out as a Boolean
        // and activeDeadlineSeconds as a Long.
        entries.add(new SimpleEntry("buildImage", buildImage));
        entries.add(new SimpleEntry("push", push));
        if (cmd$isPresent) {
            entries.add(new SimpleEntry("cmd", cmd));
        }
        if (copyFiles$isPresent) {
            entries.add(new SimpleEntry("copyFiles", copyFiles));
        }
        entries.add(new SimpleEntry("singleYAML", singleYAML));
        if (namespace$isPresent) {
            entries.add(new SimpleEntry("namespace", namespace));
        }
        entries.add(new SimpleEntry("imagePullPolicy", imagePullPolicy));
        if (env$isPresent) {
            entries.add(new SimpleEntry("env", env));
        }
        entries.add(new SimpleEntry("restartPolicy", restartPolicy));
        if (backoffLimit$isPresent) {
            entries.add(new SimpleEntry("backoffLimit", backoffLimit));
        }
        entries.add(new SimpleEntry("activeDeadlineSeconds", activeDeadlineSeconds));
        if (schedule$isPresent) {
            entries.add(new SimpleEntry("schedule", schedule));
        }
        if (imagePullSecrets$isPresent) {
            entries.add(new SimpleEntry("imagePullSecrets", imagePullSecrets));
        }
        if (nodeSelector$isPresent) {
            entries.add(new SimpleEntry("nodeSelector", nodeSelector));
        }
        if (name$isPresent) {
            entries.add(new SimpleEntry("name", name));
        }
        if (labels$isPresent) {
            entries.add(new SimpleEntry("labels", labels));
        }
        if (annotations$isPresent) {
            entries.add(new SimpleEntry("annotations", annotations));
        }
        // Extra keys come last, after all known keys, in whatever order the superclass entry set
        // yields them.
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) { 
        String fieldName = (String) key;
        switch (fieldName) {
            case "baseImage":
                return baseImage$isPresent;
            case "backoffLimit":
                return backoffLimit$isPresent;
            case "dockerHost":
                return dockerHost$isPresent;
            case "labels":
                return labels$isPresent;
            case "imagePullSecrets":
                return imagePullSecrets$isPresent;
            case "annotations":
                return annotations$isPresent;
            case "restartPolicy":
                return true;
            case "schedule":
                return schedule$isPresent;
            case "registry":
                return registry$isPresent;
            case "buildImage":
                return true;
            case "username":
                return username$isPresent;
            case "cmd":
                return cmd$isPresent;
            case "env":
                return env$isPresent;
            case "name":
                return name$isPresent;
            case "push":
                return true;
            case "image":
                return image$isPresent;
            case "imagePullPolicy":
                return true;
            case "dockerCertPath":
                return dockerCertPath$isPresent;
            case "nodeSelector":
                return nodeSelector$isPresent;
            case "singleYAML":
                return true;
            case "activeDeadlineSeconds":
                return true;
            case "password":
                return password$isPresent;
            case "namespace":
                return namespace$isPresent;
            case "copyFiles":
                return copyFiles$isPresent;
            default:
                break;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() { 
        List<V> values = new ArrayList<>();
        if (dockerHost$isPresent) {
            values.add(((V) dockerHost));
        }
        if (dockerCertPath$isPresent) {
            values.add(((V) dockerCertPath));
        }
        if (registry$isPresent) {
            values.add(((V) registry));
        }
        if (username$isPresent) {
            values.add(((V) username));
        }
        if (password$isPresent) {
            values.add(((V) password));
        }
        if (baseImage$isPresent) {
            values.add(((V) baseImage));
        }
        if (image$isPresent) {
            values.add(((V) image));
        }
        values.add(((V) ((Boolean) buildImage)));
        values.add(((V) ((Boolean) push)));
        if (cmd$isPresent) {
            values.add(((V) cmd));
        }
        if (copyFiles$isPresent) {
            values.add(((V) copyFiles));
        }
        values.add(((V) ((Boolean) singleYAML)));
        if (namespace$isPresent) {
            values.add(((V) namespace));
        }
        values.add(((V) imagePullPolicy));
        if (env$isPresent) {
            values.add(((V) env));
        }
        values.add(((V) restartPolicy));
        if (backoffLimit$isPresent) {
            values.add(((V) backoffLimit));
        }
        values.add(((V) ((Long) activeDeadlineSeconds)));
        if (schedule$isPresent) {
            values.add(((V) schedule));
        }
        if (imagePullSecrets$isPresent) {
            values.add(((V) imagePullSecrets));
        }
        if (nodeSelector$isPresent) {
            values.add(((V) nodeSelector));
        }
        if (name$isPresent) {
            values.add(((V) name));
        }
        if (labels$isPresent) {
            values.add(((V) labels));
        }
        if (annotations$isPresent) {
            values.add(((V) annotations));
        }
        // The superclass values are appended after the known fields, so list positions line up
        // with the key order that getKeys produces.
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() { 
        int size = super.size();
        if (dockerHost$isPresent) {
            size += 1;
        }
        if (dockerCertPath$isPresent) {
            size += 1;
        }
        if (registry$isPresent) {
            size += 1;
        }
        if (username$isPresent) {
            size += 1;
        }
        if (password$isPresent) {
            size += 1;
        }
        if (baseImage$isPresent) {
            size += 1;
        }
        if (image$isPresent) {
            size += 1;
        }
        if (cmd$isPresent) {
            size += 1;
        }
        if (copyFiles$isPresent) {
            size += 1;
        }
        if (namespace$isPresent) {
            size += 1;
        }
        if (env$isPresent) {
            size += 1;
        }
        if (backoffLimit$isPresent) {
            size += 1;
        }
        if (schedule$isPresent) {
            size += 1;
        }
        if (imagePullSecrets$isPresent) {
            size += 1;
        }
        if (nodeSelector$isPresent) {
            size += 1;
        }
        if (name$isPresent) {
            size += 1;
        }
        if (labels$isPresent) {
            size += 1;
        }
        if (annotations$isPresent) {
            size += 1;
        }
        // The 6 stands for buildImage, push, singleYAML, imagePullPolicy, restartPolicy and
        // activeDeadlineSeconds, which the checks above never count.
        size += 6;
        return size;
    }

    @Override
    public void clear() { 
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) { 
        String fieldName = (String) key;
        super.validateFreezeStatus();
        switch (fieldName) {
            case "baseImage": {
                baseImage$isPresent = false;
                String deletedValue = baseImage;
                baseImage = null;
                return (V) deletedValue;
            }
            case "backoffLimit": {
                backoffLimit$isPresent = false;
                String deletedValue = backoffLimit;
                backoffLimit = null;
                return (V) deletedValue;
            }
            case "dockerHost": {
                dockerHost$isPresent = false;
                String deletedValue = dockerHost;
                dockerHost = null;
                return (V) deletedValue;
            }
            case "labels": {
                labels$isPresent = false;
                MapValue deletedValue = labels;
                labels = null;
                return (V) deletedValue;
            }
            case "imagePullSecrets": {
                imagePullSecrets$isPresent = false;
                ArrayValue deletedValue = imagePullSecrets;
                imagePullSecrets = null;
                return (V) deletedValue;
            }
            case "annotations": {
                annotations$isPresent = false;
                MapValue deletedValue = annotations;
                annotations = null;
                return (V) deletedValue;
            }
            case "restartPolicy":
                // restartPolicy must always be present, so removing it is refused instead of
                // clearing the field.
                throw new UnsupportedOperationException();
            case "schedule": {
                schedule$isPresent = false;
                String deletedValue = schedule;
                schedule = null;
                return (V) deletedValue;
            }
            case "registry": {
                registry$isPresent = false;
                String deletedValue = registry;
                registry = null;
                return (V) deletedValue;
            }
            case "buildImage":
                throw new UnsupportedOperationException();
            case "username": {
                username$isPresent = false;
                String deletedValue = username;
                username = null;
                return (V) deletedValue;
            }
            case "cmd": {
                cmd$isPresent = false;
                String deletedValue = cmd;
                cmd = null;
                return (V) deletedValue;
            }
            case "env": {
                env$isPresent = false;
                MapValue deletedValue = env;
                env = null;
                return (V) deletedValue;
            }
            case "name": {
                name$isPresent = false;
                String deletedValue = name;
                name = null;
                return (V) deletedValue;
            }
            case "push":
                throw new UnsupportedOperationException();
            case "image": {
                image$isPresent = false;
                String deletedValue = image;
                image = null;
                return (V) deletedValue;
            }
            case "imagePullPolicy":
                throw new UnsupportedOperationException();
            case "dockerCertPath": {
                dockerCertPath$isPresent = false;
                String deletedValue = dockerCertPath;
                dockerCertPath = null;
                return (V) deletedValue;
            }
            case "nodeSelector": {
                nodeSelector$isPresent = false;
                MapValue deletedValue = nodeSelector;
                nodeSelector = null;
                return (V) deletedValue;
            }
            case "singleYAML":
                throw new UnsupportedOperationException();
            case "activeDeadlineSeconds":
                throw new UnsupportedOperationException();
            case "password": {
                password$isPresent = false;
                String deletedValue = password;
                password = null;
                return (V) deletedValue;
            }
            case "namespace": {
                namespace$isPresent = false;
                String deletedValue = namespace;
                namespace = null;
                return (V) deletedValue;
            }
            case "copyFiles": {
                copyFiles$isPresent = false;
                ArrayValue deletedValue = copyFiles;
                copyFiles = null;
                return (V) deletedValue;
            }
            default:
                break;
        }
        return super.remove(fieldName);
    }

    /**
     * Collects the present keys in field declaration order, followed by the superclass keys, into
     * a LinkedHashSet that drops duplicates. It returns them as a String array cast to K[], so
     * callers must use String as the key type to avoid a ClassCastException when reading the
     * array.
     */
    public K[] getKeys() { 
        Set<Object> keySet = new LinkedHashSet<>();
        if (dockerHost$isPresent) {
            keySet.add("dockerHost");
        }
        if (dockerCertPath$isPresent) {
            keySet.add("dockerCertPath");
        }
        if (registry$isPresent) {
            keySet.add("registry");
        }
        if (username$isPresent) {
            keySet.add("username");
        }
        if (password$isPresent) {
            keySet.add("password");
        }
        if (baseImage$isPresent) {
            keySet.add("baseImage");
        }
        if (image$isPresent) {
            keySet.add("image");
        }
        keySet.add("buildImage");
        keySet.add("push");
        if (cmd$isPresent) {
            keySet.add("cmd");
        }
        if (copyFiles$isPresent) {
            keySet.add("copyFiles");
        }
        keySet.add("singleYAML");
        if (namespace$isPresent) {
            keySet.add("namespace");
        }
        keySet.add("imagePullPolicy");
        if (env$isPresent) {
            keySet.add("env");
        }
        keySet.add("restartPolicy");
        if (backoffLimit$isPresent) {
            keySet.add("backoffLimit");
        }
        keySet.add("activeDeadlineSeconds");
        if (schedule$isPresent) {
            keySet.add("schedule");
        }
        if (imagePullSecrets$isPresent) {
            keySet.add("imagePullSecrets");
        }
        if (nodeSelector$isPresent) {
            keySet.add("nodeSelector");
        }
        if (name$isPresent) {
            keySet.add("name");
        }
        if (labels$isPresent) {
            keySet.add("labels");
        }
        if (annotations$isPresent) {
            keySet.add("annotations");
        }
        // Superclass keys are added last, so the key order matches the order of entrySet and
        // values.
        keySet.addAll(super.keySet());
        return (K[])keySet.toArray(new String[0]);
    }

    /**
     * Passes the record type to the superclass map. No defaults are set here; they are written
     * only when $init runs.
     */
    public $value$JobConfig(BType type) { 
        super(type);
    }
    /**
     * Order matters: the $value$Metadata initialiser runs first and this record's defaults second,
     * so if both write the same key, the value written here is the one kept.
     */
    public static void $init(Strand __strand, MapValue $self) { 
        $value$Metadata.$init(__strand, $self);
        JobConfig__init_(__strand, $self);
    }
}
