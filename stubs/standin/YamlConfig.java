// Stand-in for the server's YAML configuration: the data folder's config.yml over the jar's, read and written with snakeyaml.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfig extends FileConfiguration {
	private final File file;
	private final Map<String, Object> values, defaults;

	public YamlConfig(File file, URL defaultsUrl) {
		this.file = file;
		try {
			values = file.exists() ? read(new FileInputStream(file)) : new LinkedHashMap<>();
			defaults = defaultsUrl == null ? new LinkedHashMap<>() : read(defaultsUrl.openStream());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static Map<String, Object> read(InputStream in) throws IOException {
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			Map<String, Object> map = new Yaml().load(reader);
			return map == null ? new LinkedHashMap<>() : map;
		}
	}

	@Override
	public String getString(String path) {
		Object value = find(values, path);
		if (value == null) {
			value = find(defaults, path);
		}
		return value == null ? null : String.valueOf(value);
	}

	private static Object find(Object node, String path) {
		// Paths are always split on dots here, while Bukkit's configuration splits on
		// options().pathSeparator().
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	/**
	 * Errors here come out as UncheckedIOException, while Bukkit's save(File) throws a checked
	 * IOException.
	 */
	public void save() {
		if (options().copyDefaults()) {
			merge(defaults, values);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> from, Map<String, Object> into) {
		from.forEach((key, value) -> {
			Object old = into.get(key);
			if (old == null) {
				into.put(key, value);
			} else if (old instanceof Map && value instanceof Map) {
				merge((Map<String, Object>) value, (Map<String, Object>) old);
			}
		});
	}
}
