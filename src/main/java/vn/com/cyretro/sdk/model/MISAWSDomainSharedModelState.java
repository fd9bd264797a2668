/*
 * Defines seven model states, 0 to 6, each carrying its wire integer. Adapter writes a state as
 * that integer and reads one by passing nextInt to fromValue.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedModelState.Adapter.class)
public enum MISAWSDomainSharedModelState {
	NUMBER_0(0),

	NUMBER_1(1),

	NUMBER_2(2),

	NUMBER_3(3),

	NUMBER_4(4),

	NUMBER_5(5),

	NUMBER_6(6);

	private Integer value;

	MISAWSDomainSharedModelState(Integer value) {
		this.value = value;
	}

	/**
	 * Returns the matching constant, so fromValue(0) is NUMBER_0; any value outside 0 to 6, or
	 * null, throws IllegalArgumentException instead of yielding a default.
	 */
	public static MISAWSDomainSharedModelState fromValue(Integer value) {
		for (MISAWSDomainSharedModelState b : MISAWSDomainSharedModelState.values()) {
			if (b.value.equals(value)) {
				return b;
			}
		}
		throw new IllegalArgumentException(MiscUtilsKt.concatIntegerWrapper("Unexpected value '", value, "'"));
	}

	public Integer getValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedModelState> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedModelState enumeration) throws IOException {
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedModelState read(final JsonReader jsonReader) throws IOException {
			// Reading throws when the token is not a number.
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedModelState.fromValue(value);
		}
	}
}
