/*
 * Computes a float animation value for a fraction from float keyframes, using the interpolator,
 * evaluator, keyframes and keyframeCount inherited from KeyframeSet. With exactly two keyframes,
 * it caches the endpoints on first use and maps the fraction straight onto them. With more, a
 * fraction at or below 0 uses the first pair and one at or above 1 uses the last pair. Anything
 * between uses the surrounding pair, whose local fraction goes through the evaluator or through
 * MiscUtilsKt.interpolateLinear.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Keyframe;

import java.util.ArrayList;

public class FloatKeyframeSet extends KeyframeSet {
    /**
     * These are endpoint values cached for the two-keyframe path. They are valid only once
     * needsInit is false.
     */
    public float startValue;
    public float delta;
    public float endValue;
    /**
     * Starts true, including on clones, so each set reads its own endpoints on its first
     * two-keyframe call.
     */
    public boolean needsInit = true;

    public FloatKeyframeSet(Keyframe.FloatKeyframe... keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(float fraction) {
        // Boxes the primitive result as a Float.
        return interpolate(fraction);
    }

    @Override
    public FloatKeyframeSet clone() {
        // Each keyframe is cloned, so the new set holds its own keyframe objects and its endpoint
        // cache starts empty.
        ArrayList<Keyframe> keyframeList = this.keyframes;
        int count = keyframeList.size();

        Keyframe.FloatKeyframe[] keys;
        keys = new Keyframe.FloatKeyframe[count];

        for (int index = 0; index < count; ++index) {
            keys[index] = (Keyframe.FloatKeyframe) keyframeList.get(index).clone();
        }

        return new FloatKeyframeSet(keys);
    }

    public float interpolate(float fraction) {
        float interpolated;
        if (this.keyframeCount == 2) {
            // Two keyframes: cache the endpoints once and interpolate directly.
            if (this.needsInit) {
                this.needsInit = false;
                this.startValue = ((Keyframe.FloatKeyframe) this.keyframes.get(0)).mValue;
                this.endValue = ((Keyframe.FloatKeyframe) this.keyframes.get(1)).mValue;
                this.delta = this.endValue - this.startValue;
            }

            // The set's own interpolator reshapes the fraction here. Per-keyframe interpolators
            // are not consulted on this path.
            interpolated = fraction;
            float value;
            if (this.interpolator != null) {
                value = this.interpolator.getInterpolation(fraction);
                interpolated = value;
            }

            if (this.evaluator == null) {
                // Example: start 10 and end 30 give a delta of 20, so fraction 0.25 with no
                // interpolator returns 0.25 * 20 + 10 = 15.
                float res = interpolated * this.delta;
                return res + this.startValue;
            } else {
                return ((Number) this.evaluator.evaluate(interpolated, Float.valueOf(this.startValue), Float.valueOf(this.endValue))).floatValue();
            }
        } else {
            float prevFraction;
            // Fractions at or below 0 are taken against the first two keyframes. The second
            // keyframe's interpolator shapes the raw fraction before it is scaled into that pair.
            if (fraction <= 0.0F) {
                Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(0);
                Keyframe.FloatKeyframe nextKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(1);
                float prevValue = prevKeyframe.mValue;
                float nextValue = nextKeyframe.mValue;
                prevFraction = prevKeyframe.getFraction();
                float nextFraction = nextKeyframe.getFraction();
                Interpolator interpolator = nextKeyframe.getInterpolator();
                interpolated = fraction;
                if (interpolator != null) {
                    interpolated = interpolator.getInterpolation(fraction);
                }

                if (this.evaluator == null) {
                    // With keyframes at 0 and 0.5, fraction -0.2 gives (-0.2 - 0) / 0.5 = -0.4, a
                    // local fraction below 0.
                    float intervalFraction = (interpolated - prevFraction) / (nextFraction - prevFraction);
                    return MiscUtilsKt.interpolateLinear(nextValue, prevValue, intervalFraction, prevValue);
                } else {
                    interpolated = (interpolated - prevFraction) / (nextFraction - prevFraction);
                    return ((Number) this.evaluator.evaluate(interpolated, Float.valueOf(prevValue), Float.valueOf(nextValue))).floatValue();
                }
            } else if (fraction >= 1.0F) {
                Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(this.keyframeCount - 2);
                Keyframe.FloatKeyframe nextKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(this.keyframeCount - 1);
                float prevValue = prevKeyframe.mValue;
                float nextValue = nextKeyframe.mValue;
                prevFraction = prevKeyframe.getFraction();
                float nextFraction = nextKeyframe.getFraction();
                Interpolator interpolator = nextKeyframe.getInterpolator();
                interpolated = fraction;
                if (interpolator != null) {
                    interpolated = interpolator.getInterpolation(fraction);
                }

                if (this.evaluator == null) {
                    float intervalFraction = (interpolated - prevFraction) / (nextFraction - prevFraction);
                    return MiscUtilsKt.interpolateLinear(nextValue, prevValue, intervalFraction, prevValue);
                } else {
                    interpolated = (interpolated - prevFraction) / (nextFraction - prevFraction);
                    return ((Number) this.evaluator.evaluate(interpolated, Float.valueOf(prevValue), Float.valueOf(nextValue))).floatValue();
                }
            } else {
                // Walks the keyframes in order and stops at the first whose fraction is greater
                // than the input. The keyframe before it forms the lower end of the pair.
                Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(0);

                for (int i = 1; i < this.keyframeCount; ++i) {
                    Keyframe.FloatKeyframe nextKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(i);
                    float nextFraction = nextKeyframe.getFraction();
                    if (fraction < nextFraction) {
                        Interpolator interpolator = nextKeyframe.getInterpolator();
                        float intervalFraction;
                        if (interpolator != null) {
                            intervalFraction = interpolator.getInterpolation(fraction);
                            // Overwriting fraction has no effect on later iterations, because this
                            // branch always returns.
                            fraction = intervalFraction;
                        }

                        // Example: keyframes at 0, 0.5 and 1 with input 0.75 pass the first pair
                        // and give (0.75 - 0.5) / (1 - 0.5) = 0.5 between the second and third
                        // values.
                        intervalFraction = (fraction - prevKeyframe.getFraction()) / (nextKeyframe.getFraction() - prevKeyframe.getFraction());
                        float prevValue = prevKeyframe.mValue;
                        float nextValue = nextKeyframe.mValue;
                        if (this.evaluator == null) {
                            interpolated = MiscUtilsKt.interpolateLinear(nextValue, prevValue, intervalFraction, prevValue);
                        } else {
                            interpolated = ((Number) this.evaluator.evaluate(intervalFraction, Float.valueOf(prevValue), Float.valueOf(nextValue))).floatValue();
                        }

                        return interpolated;
                    }

                    prevKeyframe = nextKeyframe;
                }

                // Reached only when no keyframe fraction exceeds the input, for example when the
                // last keyframe's fraction is below 1. The last keyframe's value is then returned.
                return ((Number) this.keyframes.get(this.keyframeCount - 1).getValue()).floatValue();
            }
        }
    }
}
