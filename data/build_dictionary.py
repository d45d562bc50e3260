# Builds src/main/assets/database/dictionary.db from data/dictionary.json; run by hand: python3 data/build_dictionary.py
import base64
import json
import os
import sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "data", "dictionary.json")
DB = os.path.join(ROOT, "src", "main", "assets", "database", "dictionary.db")


def encode(obj, keys):
    """URL-safe base64 (no '=' padding) of the compact UTF-8 JSON of obj, keys in the given order."""
    missing = [k for k in keys if k not in obj]
    if missing:
        raise ValueError("missing keys %s in %r" % (missing, obj))
    text = json.dumps({k: obj[k] for k in keys}, ensure_ascii=False, separators=(",", ":"))
    return base64.urlsafe_b64encode(text.encode("utf-8")).decode("ascii").rstrip("=")


def main():
    with open(SRC, encoding="utf-8") as f:
        entries = json.load(f)
    rows, seen = [], set()
    for e in entries:
        word = e["word"]
        if word != word.lower() or "'" in word or word in seen:
            raise ValueError("bad or duplicate headword: %r" % word)
        seen.add(word)
        rows.append((word, e["definition"], e.get("title", word), e["description"],
                     encode(e["dict"], ["d", "e", "k", "s", "a", "r"]),
                     encode(e["details"], ["e", "u", "d", "wfa", "wf"])))
    rows.sort(key=lambda r: r[0])
    os.makedirs(os.path.dirname(DB), exist_ok=True)
    if os.path.exists(DB):
        os.remove(DB)
    con = sqlite3.connect(DB)
    con.execute("CREATE TABLE table_one (word TEXT NOT NULL, definition TEXT, title TEXT, "
                "description TEXT, dictionary_data TEXT, details_data TEXT)")
    con.executemany("INSERT INTO table_one VALUES (?, ?, ?, ?, ?, ?)", rows)
    con.commit()
    con.execute("VACUUM")
    con.close()
    print("wrote %d entries to %s" % (len(rows), os.path.relpath(DB, ROOT)))


if __name__ == "__main__":
    main()
