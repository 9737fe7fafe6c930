#!/usr/bin/env python3
"""Resolves the app's libraries to one flat list, for the <dependencies> of pom.xml.

Maven can't follow Gradle-published AARs on its own: their POMs name AAR dependencies without
<type>aar</type>, and many ask for exact versions that the registry doesn't serve. This script
reads the POMs from the registry, follows compile and runtime dependencies, takes the highest
version asked for (as Gradle does), moves a version that isn't served to the nearest served one,
and prints one pom line per library, each with its type and with its own transitive dependencies
excluded. Usage: build/resolve-deps.py build/libraries.txt > /tmp/deps.xml
(libraries.txt: one group:artifact:version a line, # for comments; !group:artifact leaves out a
dependency that a POM names wrongly, such as a test library in compile scope; !group:* leaves out
the whole group.)
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REPO_URL", "https://repo.maven.apache.org/maven2")
CACHE = os.path.expanduser("~/.cache/resolve-deps")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, "rb") as f:
            data = f.read()
        return None if data == b"404" else data
    try:
        with urllib.request.urlopen(f"{REPO}/{path}", timeout=60) as r:
            data = r.read()
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise
        data = b"404"
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return None if data == b"404" else data


def exists(path):
    req = urllib.request.Request(f"{REPO}/{path}", method="HEAD")
    try:
        with urllib.request.urlopen(req, timeout=60):
            return True
    except urllib.error.HTTPError:
        return False


def gpath(g, a):
    return f"{g.replace('.', '/')}/{a}"


def served(g, a):
    data = fetch(f"{gpath(g, a)}/maven-metadata.xml")
    if not data:
        return []
    return [v.text for v in ET.fromstring(data).iter("version")]


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((1, int(p), ""))
        else:
            # pre-releases sort below the release of the same number
            key.append((0, 0, p))
    return key


def pick(g, a, v):
    """The served version closest to v: v itself, else the next served above, else below."""
    vs = served(g, a)
    if not vs or v in vs:
        return v
    above = sorted([x for x in vs if vkey(x) > vkey(v) and "-" not in x], key=vkey)
    if above:
        return above[0]
    below = sorted([x for x in vs if vkey(x) < vkey(v)], key=vkey)
    return below[-1] if below else v


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


POMS = {}


def pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    data = fetch(f"{gpath(g, a)}/{v}/{a}-{v}.pom")
    if data is None:
        POMS[key] = None
        return None
    root = ET.fromstring(data)
    props, managed = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        p = pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        if p:
            props.update(p["props"])
            managed.update(p["managed"])
    props["project.version"] = v
    props["project.groupId"] = g
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), text(d, "version")
            if dv:
                managed[(dg, da)] = sub(dv)
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = text(d, "version")
            dv = sub(dv) if dv else managed.get((dg, da))
            if not dv:
                continue
            m = re.match(r"^[\[(]([^,\])]*)", dv)
            if m:
                dv = m.group(1)
            deps.append((dg, da, dv))
    info = {"props": props, "managed": managed, "deps": deps,
            "packaging": sub(text(root, "packaging") or "jar")}
    POMS[key] = info
    return info


def resolve(roots, denied):
    pinned = {(g, a): v for g, a, v in roots}
    chosen = dict(pinned)
    while True:
        wanted = dict(pinned)
        seen, todo = set(), [(g, a) for g, a, _ in roots]
        while todo:
            g, a = todo.pop()
            if (g, a) in seen:
                continue
            seen.add((g, a))
            p = pom(g, a, chosen.get((g, a), wanted.get((g, a))))
            if not p:
                continue
            for dg, da, dv in p["deps"]:
                if (dg, da) in denied or (dg, "*") in denied:
                    continue
                if (dg, da) not in pinned:
                    cur = wanted.get((dg, da))
                    if cur is None or vkey(dv) > vkey(cur):
                        wanted[(dg, da)] = dv
                todo.append((dg, da))
        new = {k: (v if k in pinned else pick(*k, v)) for k, v in wanted.items() if k in seen}
        if new == chosen:
            return chosen
        chosen = new


def main():
    roots, denied = [], set()
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if line.startswith("!"):
            denied.add(tuple(line[1:].split(":")))
        elif line:
            g, a, v = line.split(":")
            roots.append((g, a, v))
    chosen = resolve(roots, denied)
    for (g, a), v in sorted(chosen.items()):
        p = pom(g, a, v)
        if p is None:
            print(f"<!-- no POM served for {g}:{a}:{v} -->")
            continue
        kind = "aar" if p["packaging"] == "aar" else "jar"
        if kind == "jar" and not exists(f"{gpath(g, a)}/{v}/{a}-{v}.jar"):
            if exists(f"{gpath(g, a)}/{v}/{a}-{v}.aar"):
                kind = "aar"
            else:
                print(f"<!-- {g}:{a}:{v} has no jar or aar: left out -->")
                continue
        t = "<type>aar</type>" if kind == "aar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
              f"<version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId>"
              f"<artifactId>*</artifactId></exclusion></exclusions></dependency>")


if __name__ == "__main__":
    main()
